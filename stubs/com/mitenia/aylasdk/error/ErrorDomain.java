// Stand-in for the SDK's missing class ErrorDomain.
package com.mitenia.aylasdk.error;

public enum ErrorDomain { V2_ERROR, GATT_ERROR }
