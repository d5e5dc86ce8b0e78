// Stand-in for the SDK's missing class AylaShare: a device or collection shared with another user.
package com.mitenia.aylasdk;

import com.google.gson.annotations.Expose;

public class AylaShare {
    public static class ShareUserProfile {
        @Expose public String firstname;
        @Expose public String lastname;
        @Expose public String email;

        ShareUserProfile(AylaUser u) {
            firstname = u.getFirstname();
            lastname = u.getLastname();
            email = u.getEmail();
        }

        public String getFirstname() { return firstname; }
        public String getLastname() { return lastname; }
        public String getEmail() { return email; }
    }

    @Expose String id;
    @Expose String userEmail;
    @Expose String userId;
    @Expose String operation;
    @Expose String resourceId;
    @Expose String resourceName;
    @Expose String resourceType;
    @Expose String roleName;
    @Expose String startDateAt;
    @Expose String endDateAt;
    @Expose String createdAt;
    @Expose String ownerEmail;
    @Expose ShareUserProfile ownerProfile;
    @Expose ShareUserProfile userProfile;

    public AylaShare(String userEmail, String operation, String resourceId, String resourceType,
                     String roleName, String startDateAt, String endDateAt) {
        this.userEmail = userEmail;
        this.operation = operation;
        this.resourceId = resourceId;
        this.resourceType = resourceType;
        this.roleName = roleName;
        this.startDateAt = startDateAt;
        this.endDateAt = endDateAt;
    }

    public String getId() { return id; }
    public String getUserEmail() { return userEmail; }
    public String getUserId() { return userId; }
    public String getOperation() { return operation; }
    public void setOperation(String operation) { this.operation = operation; }
    public String getResourceId() { return resourceId; }
    public String getResourceName() { return resourceName; }
    public String getResourceType() { return resourceType; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getStartDateAt() { return startDateAt; }
    public void setStartDateAt(String startDateAt) { this.startDateAt = startDateAt; }
    public String getEndDateAt() { return endDateAt; }
    public void setEndDateAt(String endDateAt) { this.endDateAt = endDateAt; }
    public String getCreatedAt() { return createdAt; }
    public ShareUserProfile getOwnerProfile() { return ownerProfile; }
    public ShareUserProfile getUserProfile() { return userProfile; }
}
