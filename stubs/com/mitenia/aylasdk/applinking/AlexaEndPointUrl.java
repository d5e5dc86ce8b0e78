// Stand-in for the SDK's missing class AlexaEndPointUrl: the Alexa API endpoints of a user.
package com.mitenia.aylasdk.applinking;

import java.util.List;

public class AlexaEndPointUrl {
    private List<String> endpoints;

    public List<String> getEndpoints() { return endpoints; }
}
