// Stand-in for the SDK's missing class PreconditionError.
package com.mitenia.aylasdk.error;

public class PreconditionError extends AylaError {
    public PreconditionError(String message) { super(ErrorType.Precondition, message); }
}
