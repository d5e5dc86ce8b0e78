// Stand-in for the SDK's missing class AylaAction: what the rules service does when a rule fires.
package com.mitenia.aylasdk;

import com.google.gson.annotations.Expose;
import com.mitenia.aylasdk.ams.action.params.AylaUrlActionParameters;
import com.mitenia.aylasdk.ams.dest.AylaDestination;

import java.util.ArrayList;
import java.util.List;

public class AylaAction {
    public enum ActionType {
        AMS_PUSH("AMS_PUSH"), AMS_EMAIL("AMS_EMAIL"), AMS_SMS("AMS_SMS"), URL("URL");

        private final String _value;
        ActionType(String value) { _value = value; }
        public String stringValue() { return _value; }
    }

    public static class Builder {
        private final AylaAction _action = new AylaAction();

        public Builder() {}
        public Builder(AylaRulesService rulesService, AylaMessageService messageService) {}

        public Builder setType(ActionType type) { _action.type = type.stringValue(); return this; }
        public Builder setName(String name) { _action.name = name; return this; }
        public Builder setParameters(AylaUrlActionParameters parameters) { _action.parameters = parameters; return this; }
        public Builder addRuleId(String ruleId) { if (ruleId != null) _action.ruleIds.add(ruleId); return this; }
        public Builder addRuleIds(List<String> ruleIds) { if (ruleIds != null) _action.ruleIds.addAll(ruleIds); return this; }

        public Builder addDestinations(List<? extends AylaDestination> destinations) {
            List<AylaDestination> all = new ArrayList<>();
            if (_action.destinations != null) for (AylaDestination d : _action.destinations) all.add(d);
            for (AylaDestination d : destinations) {
                all.add(d);
                if (d.getUuid() != null && !_action.destinationIds.contains(d.getUuid())) _action.destinationIds.add(d.getUuid());
            }
            _action.destinations = all.toArray(new AylaDestination[0]);
            return this;
        }

        public AylaAction build() { return _action; }
    }

    @Expose String uuid;
    @Expose String name;
    @Expose String type;
    @Expose AylaUrlActionParameters parameters;
    @Expose List<String> ruleIds = new ArrayList<>();
    @Expose List<String> destinationIds = new ArrayList<>();
    AylaDestination[] destinations;
    @Expose boolean enabled;
    @Expose String createdAt;
    @Expose String updatedAt;

    public String getUuid() { return uuid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public AylaUrlActionParameters getParameters() { return parameters; }
    public List<String> getRuleIds() { return ruleIds; }
    public List<String> getDestinationIds() { return destinationIds; }
    public AylaDestination[] getDestinations() { return destinations; }
    public void setDestinations(AylaDestination[] destinations) { this.destinations = destinations; }
    public boolean getEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public String getCreatedAt() { return createdAt; }
    public String getUpdatedAt() { return updatedAt; }
}
