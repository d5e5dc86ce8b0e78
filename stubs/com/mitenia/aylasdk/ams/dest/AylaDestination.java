// Stand-in for the SDK's missing class AylaDestination: where the message service delivers an action's message.
package com.mitenia.aylasdk.ams.dest;

import com.google.gson.annotations.Expose;

import java.util.Objects;

public class AylaDestination {
    @Expose String uuid;
    @Expose String type;
    @Expose String provider;
    @Expose String deliverTo;
    @Expose String title;
    @Expose String body;
    @Expose String messageTemplateId;
    @Expose String appId;
    @Expose String oemId;
    @Expose String metaData;
    @Expose String createdBy;
    @Expose String createdAt;
    @Expose String updatedAt;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getType() { return type; }
    public AylaDestination setType(String type) { this.type = type; return this; }
    public String getProvider() { return provider; }
    public AylaDestination setProvider(String provider) { this.provider = provider; return this; }
    public String getDeliverTo() { return deliverTo; }
    public AylaDestination setDeliverTo(String deliverTo) { this.deliverTo = deliverTo; return this; }
    public String getTitle() { return title; }
    public AylaDestination setTitle(String title) { this.title = title; return this; }
    public String getBody() { return body; }
    public AylaDestination setBody(String body) { this.body = body; return this; }
    public String getMessageTemplateId() { return messageTemplateId; }
    public AylaDestination setMessageTemplateId(String id) { this.messageTemplateId = id; return this; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getOemId() { return oemId; }
    public void setOemId(String oemId) { this.oemId = oemId; }
    public String getMetaData() { return metaData; }
    public void setMetaData(String metaData) { this.metaData = metaData; }
    public String getCreatedBy() { return createdBy; }
    public void setCreatedBy(String createdBy) { this.createdBy = createdBy; }
    public String getCreatedAt() { return createdAt; }
    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; this.updatedAt = createdAt; }
    public String getUpdatedAt() { return updatedAt; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AylaDestination d = (AylaDestination) o;
        return Objects.equals(type, d.type) && Objects.equals(provider, d.provider) && Objects.equals(deliverTo, d.deliverTo)
                && Objects.equals(title, d.title) && Objects.equals(body, d.body);
    }

    @Override
    public int hashCode() { return Objects.hash(type, provider, deliverTo, title, body); }
}
