/*
 * Declares an empty public final class with no fields, constructors or methods.
 */
package com.mitenia.aylasdk.mqtt;

public final class AylaDSSv2Service$$ExternalSyntheticBackport0 {}
