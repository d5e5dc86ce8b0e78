package com.mitenia.aylasdk.ams.dest;

import com.google.gson.annotations.Expose;

import java.util.Objects;

/**
 * Email destination.
 */
public class AylaEmailDestination extends AylaDestination {
    public static final String EMAIL_PROVIDER_SMTP = "smtp";

    @Expose
    String userMessage;

    @Expose
    String userName;

    public AylaEmailDestination() {
        super();
    }

    public AylaEmailDestination(String emailAddress, String subject, String emailMessage) {
        this(emailAddress, subject, emailMessage, null, null);
    }

    public AylaEmailDestination(String emailAddress, String subject, String emailMessage, String userMessage, String userName) {
        // Uses the SMTP provider and no message template. The shorter constructor above also
        // leaves userMessage and userName null.
        this(emailAddress, subject, emailMessage, null, EMAIL_PROVIDER_SMTP, userMessage, userName);
    }

    /**
     * Sets the type to "email" and maps subject to the title, emailMessage to the body and
     * emailAddress to the delivery target.
     */
    public AylaEmailDestination(String emailAddress, String subject, String emailMessage, String messageTemplateId, String emailProvider, String userMessage, String userName) {
        super();
        setType("email");
        setTitle(subject);
        setBody(emailMessage);
        setDeliverTo(emailAddress);
        setMessageTemplateId(messageTemplateId);
        setProvider(emailProvider);
        setUserName(userName);
        setUserMessage(userMessage);
    }

    /**
     * Get the email address for this destination. This is an alias for {@link #getDeliverTo()}
     *
     * @return the email address, or null if not set.
     */
    public String getEmailAddress() {
        return getDeliverTo();
    }

    /**
     * Get the user custom message for this destination.
     *
     * @return the user's custom message.
     */
    public String getUserMessage() {
        return userMessage;
    }

    /**
     * Get the user name for this destination.
     *
     * @return the user name, or null if not set.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Set the user custom message for this destination. Optional, can be null.
     *
     * @param userMessage the user's custom message.
     * @return The same object for chaining calls.
     */
    public AylaEmailDestination setUserMessage(String userMessage) {
        this.userMessage = userMessage;
        return this;
    }

    /**
     * Set the user name for this destination. Optional, can be null.
     *
     * @param userName the user name.
     * @return The same object for chaining calls.
     */
    public AylaEmailDestination setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a subclass instance never equals an
        // AylaEmailDestination and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        // The inherited destination fields must match before the two email-only fields are
        // compared.
        if (!super.equals(o)) return false;
        AylaEmailDestination that = (AylaEmailDestination) o;
        return Objects.equals(userMessage, that.userMessage) && Objects.equals(userName, that.userName);
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals() compares, using 0 for null, so equal objects give
        // the same hash.
        int result = super.hashCode();
        result = 31 * result + (userMessage != null ? userMessage.hashCode() : 0);
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        return result;
    }
}
