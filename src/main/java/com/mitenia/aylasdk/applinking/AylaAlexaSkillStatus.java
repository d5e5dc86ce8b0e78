/*
 * Gson model of the reply to the skill enablement POST. Through getters only, it exposes the
 * returned status, the skill's id and stage, the user id and the account link status, with each
 * field filled from the JSON key named in @SerializedName.
 */
package com.mitenia.aylasdk.applinking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AylaAlexaSkillStatus {
    /**
     * The nested objects stay null when the reply omits their key, so getSkill, getUser and
     * getAccountLink can each return null.
     */
    public Skill getSkill() {
        return skill;
    }

    @Expose
    @SerializedName("skill")
    private Skill skill;
    @Expose
    @SerializedName("status")
    private String status;

    public User getUser() {
        return user;
    }

    @Expose
    @SerializedName("user")
    private User user;
    @Expose
    @SerializedName("accountLink")
    private AccountLink accountLink;

    public AccountLink getAccountLink() {
        return accountLink;
    }

    public String getStatus() {
        return status;
    }


    public static class Skill{
        public String getStage() {
            return stage;
        }

        public String getId() {
            return id;
        }

        @Expose
        @SerializedName("stage")
        private String stage;

        @Expose
        @SerializedName("id")
        private String id;
    }

    public static class User{
        public String getId() {
            return id;
        }

        @Expose
        @SerializedName("id")
        private String id;
    }

    public static class AccountLink{

        public String getStatus() {
            return status;
        }

        @Expose
        @SerializedName("status")
        private String status;
    }

}
