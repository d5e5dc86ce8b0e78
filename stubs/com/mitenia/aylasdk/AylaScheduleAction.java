// Stand-in for the SDK's missing class AylaScheduleAction: a property value a schedule sets at its start or end.
package com.mitenia.aylasdk;

import com.google.gson.annotations.Expose;

public class AylaScheduleAction {
    public enum AylaScheduleActionFirePoint { AtStart, AtEnd, InRange }

    @Expose String key;
    @Expose String name;
    @Expose String type;
    @Expose String baseType;
    @Expose String value;
    @Expose boolean active;
    @Expose AylaScheduleActionFirePoint scheduleActionFirePoint;
    @Expose String scheduleName;
    @Expose String scheduleUUID;

    public String getKey() { return key; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getBaseType() { return baseType; }
    public void setBaseType(String baseType) { this.baseType = baseType; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
    public AylaScheduleActionFirePoint getScheduleActionFirePoint() { return scheduleActionFirePoint; }
    public void setScheduleActionFirePoint(AylaScheduleActionFirePoint firePoint) { this.scheduleActionFirePoint = firePoint; }
    public String getScheduleName() { return scheduleName; }
    public void setScheduleName(String scheduleName) { this.scheduleName = scheduleName; }
    public String getScheduleUUID() { return scheduleUUID; }
    public void setScheduleUUID(String scheduleUUID) { this.scheduleUUID = scheduleUUID; }
}
