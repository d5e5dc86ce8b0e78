/*
 * Holds six string settings as public final fields that the constructor sets once and that never
 * change afterwards; BaseExternalApiProvider gets an instance of it from
 * AylaVoiceAssistConfigLoader.
 */
package com.mitenia.aylasdk.applinking;

public class GoogleConfig {
    public final String expectedClient ;
    public final String expectedPackage ;
    public final String expectedFingerPrint;
    public final String algorithm  ;
    public final String clientSecret  ;
    public final String googleUserDevice ;

    /**
     * Arguments are stored in the given order, without any checks; null values are kept as they
     * are.
     */
    public GoogleConfig(String expectedClient,
                        String expectedPackage,
                        String expectedFingerPrint,
                        String algorithm,
                        String clientSecret,
                        String googleUserDevice){
        this.expectedClient = expectedClient ;
        this.expectedPackage = expectedPackage ;
        this.expectedFingerPrint = expectedFingerPrint ;
        this.algorithm = algorithm ;
        this.clientSecret = clientSecret ;
        this.googleUserDevice = googleUserDevice ;
    }
}
