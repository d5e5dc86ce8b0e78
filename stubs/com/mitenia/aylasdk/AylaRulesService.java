// Stand-in for the SDK's missing class AylaRulesService: the user's rules and actions, kept in the in-memory cloud.
package com.mitenia.aylasdk;

import com.android.volley.Response;
import com.mitenia.aylasdk.error.AuthError;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.error.PreconditionError;

import java.util.ArrayList;
import java.util.List;

public class AylaRulesService {
    private final AylaSessionManager _sessionManager;

    AylaRulesService(AylaSessionManager sessionManager) { _sessionManager = sessionManager; }

    private AylaCloud.Account account() { return AylaCloud.get().account(AylaCloud.get().accessTokensOwner(_sessionManager.getAccessToken())); }

    private static String now() { return com.mitenia.aylasdk.util.DateUtils.toJsonString(new java.util.Date()); }

    private AylaRule rule(AylaCloud.Account a, String uuid) {
        for (AylaRule r : a.rules) if (r.uuid.equals(uuid)) return r;
        return null;
    }

    private AylaAction action(AylaCloud.Account a, String uuid) {
        for (AylaAction x : a.actions) if (x.uuid.equals(uuid)) return x;
        return null;
    }

    /** Rules whose name contains nameFilter and whose expression contains expressionFilter (null: any). */
    public synchronized AylaAPIRequest fetchRules(String nameFilter, String expressionFilter, Response.Listener<AylaRule[]> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        if (a == null) return AylaCloud.fail(errorListener, new AuthError("Not signed in", null));
        List<AylaRule> result = new ArrayList<>();
        for (AylaRule r : a.rules) {
            if (nameFilter != null && (r.name == null || !r.name.contains(nameFilter))) continue;
            if (expressionFilter != null && (r.expression == null || !r.expression.contains(expressionFilter))) continue;
            result.add(r.copy());
        }
        return AylaCloud.respond(listener, result.toArray(new AylaRule[0]));
    }

    public AylaAPIRequest fetchRulesWithDSN(String dsn, Response.Listener<AylaRule[]> listener, ErrorListener errorListener) {
        return fetchRules(null, dsn, listener, errorListener);
    }

    public synchronized AylaAPIRequest fetchRule(String uuid, Response.Listener<AylaRule> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        AylaRule r = a == null ? null : rule(a, uuid);
        return r == null ? AylaCloud.fail(errorListener, AylaCloud.notFound("Rule " + uuid)) : AylaCloud.respond(listener, r.copy());
    }

    public synchronized AylaAPIRequest createRule(AylaRule rule, Response.Listener<AylaRule> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        if (a == null) return AylaCloud.fail(errorListener, new AuthError("Not signed in", null));
        if (rule.name == null || rule.expression == null) return AylaCloud.fail(errorListener, new PreconditionError("A rule needs a name and an expression"));
        AylaRule stored = rule.copy();
        stored.uuid = AylaCloud.newId();
        stored.createdAt = stored.updatedAt = now();
        for (String id : stored.actionIds) { AylaAction x = action(a, id); if (x != null && !x.ruleIds.contains(stored.uuid)) x.ruleIds.add(stored.uuid); }
        a.rules.add(stored);
        return AylaCloud.respond(listener, stored.copy());
    }

    synchronized AylaAPIRequest createRuleWithActions(AylaRule rule, List<AylaAction> actions, Response.Listener<AylaRule> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        if (a == null) return AylaCloud.fail(errorListener, new AuthError("Not signed in", null));
        for (AylaAction x : actions) {
            if (x.uuid == null) storeAction(a, x);
            if (!rule.actionIds.contains(x.uuid)) rule.actionIds.add(x.uuid);
        }
        return createRule(rule, listener, errorListener);
    }

    public synchronized AylaAPIRequest updateRule(AylaRule rule, Response.Listener<AylaRule> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        int i = a == null ? -1 : a.rules.indexOf(rule(a, rule.uuid));
        if (i < 0) return AylaCloud.fail(errorListener, AylaCloud.notFound("Rule " + rule.uuid));
        AylaRule stored = rule.copy();
        stored.updatedAt = now();
        a.rules.set(i, stored);
        return AylaCloud.respond(listener, stored.copy());
    }

    private synchronized AylaAPIRequest setEnabled(String uuid, boolean enabled, Response.Listener<AylaRule> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        AylaRule r = a == null ? null : rule(a, uuid);
        if (r == null) return AylaCloud.fail(errorListener, AylaCloud.notFound("Rule " + uuid));
        r.enabled = enabled;
        r.updatedAt = now();
        return AylaCloud.respond(listener, r.copy());
    }

    public AylaAPIRequest enableRule(String uuid, Response.Listener<AylaRule> listener, ErrorListener errorListener) { return setEnabled(uuid, true, listener, errorListener); }

    public AylaAPIRequest disableRule(String uuid, Response.Listener<AylaRule> listener, ErrorListener errorListener) { return setEnabled(uuid, false, listener, errorListener); }

    public synchronized AylaAPIRequest deleteRule(String uuid, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        AylaRule r = a == null ? null : rule(a, uuid);
        if (r == null) return AylaCloud.fail(errorListener, AylaCloud.notFound("Rule " + uuid));
        a.rules.remove(r);
        for (AylaAction x : a.actions) x.ruleIds.remove(uuid);
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    /** scope "all" also deletes the rule's actions. */
    public synchronized AylaAPIRequest deleteRule(AylaRule rule, String scope, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        AylaRule r = a == null ? null : rule(a, rule.uuid);
        if (r == null) return AylaCloud.fail(errorListener, AylaCloud.notFound("Rule " + rule.uuid));
        a.rules.remove(r);
        for (AylaAction x : new ArrayList<>(a.actions)) {
            x.ruleIds.remove(r.uuid);
            if ("all".equals(scope) && r.actionIds.contains(x.uuid)) a.actions.remove(x);
        }
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    public AylaAPIRequest deleteRuleAndAssociatedActions(AylaRule rule, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        return deleteRule(rule, "all", listener, errorListener);
    }

    public synchronized AylaAPIRequest fetchActions(Response.Listener<AylaAction[]> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        if (a == null) return AylaCloud.fail(errorListener, new AuthError("Not signed in", null));
        return AylaCloud.respond(listener, a.actions.toArray(new AylaAction[0]));
    }

    public synchronized AylaAPIRequest fetchAction(String uuid, Response.Listener<AylaAction> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        AylaAction x = a == null ? null : action(a, uuid);
        return x == null ? AylaCloud.fail(errorListener, AylaCloud.notFound("Action " + uuid)) : AylaCloud.respond(listener, x);
    }

    public synchronized AylaAPIRequest fetchRuleActions(String ruleUuid, Response.Listener<AylaAction[]> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        AylaRule r = a == null ? null : rule(a, ruleUuid);
        if (r == null) return AylaCloud.fail(errorListener, AylaCloud.notFound("Rule " + ruleUuid));
        List<AylaAction> result = new ArrayList<>();
        for (String id : r.actionIds) { AylaAction x = action(a, id); if (x != null) result.add(x); }
        return AylaCloud.respond(listener, result.toArray(new AylaAction[0]));
    }

    private void storeAction(AylaCloud.Account a, AylaAction action) {
        action.uuid = AylaCloud.newId();
        action.createdAt = action.updatedAt = now();
        if (action.destinations != null) {
            for (com.mitenia.aylasdk.ams.dest.AylaDestination d : action.destinations) {
                if (d.getUuid() != null && !action.destinationIds.contains(d.getUuid())) action.destinationIds.add(d.getUuid());
            }
        }
        a.actions.add(action);
        for (String ruleId : action.ruleIds) { AylaRule r = rule(a, ruleId); if (r != null && !r.actionIds.contains(action.uuid)) r.actionIds.add(action.uuid); }
    }

    public synchronized AylaAPIRequest createAction(AylaAction action, Response.Listener<AylaAction> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        if (a == null) return AylaCloud.fail(errorListener, new AuthError("Not signed in", null));
        if (action.type == null) return AylaCloud.fail(errorListener, new PreconditionError("An action needs a type"));
        storeAction(a, action);
        return AylaCloud.respond(listener, action);
    }

    public synchronized AylaAPIRequest updateAction(AylaAction action, Response.Listener<AylaAction> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        int i = a == null ? -1 : a.actions.indexOf(action(a, action.uuid));
        if (i < 0) return AylaCloud.fail(errorListener, AylaCloud.notFound("Action " + action.uuid));
        action.updatedAt = now();
        a.actions.set(i, action);
        return AylaCloud.respond(listener, action);
    }

    public synchronized AylaAPIRequest deleteAction(String uuid, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        AylaAction x = a == null ? null : action(a, uuid);
        if (x == null) return AylaCloud.fail(errorListener, AylaCloud.notFound("Action " + uuid));
        a.actions.remove(x);
        for (AylaRule r : a.rules) r.actionIds.remove(uuid);
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }

    /** Deletes actions no rule uses and answers with their ids. */
    public synchronized AylaAPIRequest deleteOrphanedActions(Response.Listener<String[]> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        if (a == null) return AylaCloud.fail(errorListener, new AuthError("Not signed in", null));
        List<String> removed = new ArrayList<>();
        for (AylaAction x : new ArrayList<>(a.actions)) {
            boolean used = false;
            for (AylaRule r : a.rules) used |= r.actionIds.contains(x.uuid);
            if (!used) { a.actions.remove(x); removed.add(x.uuid); }
        }
        return AylaCloud.respond(listener, removed.toArray(new String[0]));
    }

    /** Points every push destination of this app and user at the phone's new push token. */
    public synchronized AylaAPIRequest addDeviceTokenToPushNotifications(String deviceToken, Response.Listener<AylaAPIRequest.EmptyResponse> listener, ErrorListener errorListener) {
        AylaCloud.Account a = account();
        if (a == null) return AylaCloud.fail(errorListener, new AuthError("Not signed in", null));
        for (com.mitenia.aylasdk.ams.dest.AylaDestination d : a.destinations) {
            if (d instanceof com.mitenia.aylasdk.ams.dest.AylaPushDestination) d.setDeliverTo(deviceToken);
        }
        return AylaCloud.respond(listener, new AylaAPIRequest.EmptyResponse());
    }
}
