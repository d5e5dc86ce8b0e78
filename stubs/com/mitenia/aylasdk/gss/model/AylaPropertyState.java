// Stand-in for the SDK's missing class AylaPropertyState: steps of creating a scene with a property trigger.
package com.mitenia.aylasdk.gss.model;

public enum AylaPropertyState { CREATE_SCENE, CREATE_RULE, CREATE_ACTION, UPDATE_SCENE, DONE }
