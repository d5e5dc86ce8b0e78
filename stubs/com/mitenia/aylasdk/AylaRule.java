// Stand-in for the SDK's missing class AylaRule: a condition with the actions the rules service runs for it.
package com.mitenia.aylasdk;

import com.android.volley.Response;
import com.google.gson.annotations.Expose;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.rules.AylaRuleExpression;

import java.util.ArrayList;
import java.util.List;

public class AylaRule {
    public static class Builder {
        private final AylaRulesService _rulesService;
        private final AylaRule _rule = new AylaRule();
        private final List<AylaAction> _actions = new ArrayList<>();

        public Builder(AylaRulesService rulesService) { _rulesService = rulesService; }

        public Builder setName(String name) { _rule.name = name; return this; }
        public Builder setDescription(String description) { _rule.description = description; return this; }
        public Builder setExpression(AylaRuleExpression expression) { _rule.expression = expression.getExpression(); return this; }
        public Builder setExpression(String expression) { _rule.expression = expression; return this; }
        public Builder setEnabled(boolean enabled) { _rule.enabled = enabled; return this; }
        public Builder addActions(List<AylaAction> actions) { _actions.addAll(actions); return this; }
        public Builder addAction(AylaAction action) { _actions.add(action); return this; }
        public AylaRule build() { return _rule; }

        /** Creates the actions, then the rule that runs them. */
        public AylaAPIRequest create(Response.Listener<AylaRule> listener, ErrorListener errorListener) {
            return _rulesService.createRuleWithActions(_rule, _actions, listener, errorListener);
        }
    }

    @Expose String uuid;
    @Expose String name;
    @Expose String description;
    @Expose String expression;
    @Expose boolean enabled = true;
    @Expose List<String> actionIds = new ArrayList<>();
    @Expose String createdAt;
    @Expose String updatedAt;

    public AylaRule() {}

    AylaRule copy() {
        AylaRule r = new AylaRule();
        r.uuid = uuid; r.name = name; r.description = description; r.expression = expression; r.enabled = enabled;
        r.actionIds = new ArrayList<>(actionIds); r.createdAt = createdAt; r.updatedAt = updatedAt;
        return r;
    }

    public String getId() { return uuid; }
    public String getUuid() { return uuid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getExpression() { return expression; }
    public void setExpression(String expression) { this.expression = expression; }
    public boolean isEnabled() { return enabled; }
    public boolean getEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public List<String> getActionIds() { return actionIds; }
    public void setActionIds(List<String> actionIds) { this.actionIds = actionIds; }
    public String getCreatedAt() { return createdAt; }
    public String getUpdatedAt() { return updatedAt; }
}
