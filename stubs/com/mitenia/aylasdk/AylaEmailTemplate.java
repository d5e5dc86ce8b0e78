// Stand-in for the SDK's missing class AylaEmailTemplate: names the template of a mail the cloud sends.
package com.mitenia.aylasdk;

public class AylaEmailTemplate {
    private String emailTemplateId;
    private String emailSubject;
    private String emailBodyHtml;

    public String getEmailTemplateId() { return emailTemplateId; }
    public void setEmailTemplateId(String emailTemplateId) { this.emailTemplateId = emailTemplateId; }
    public String getEmailSubject() { return emailSubject; }
    public void setEmailSubject(String emailSubject) { this.emailSubject = emailSubject; }
    public String getEmailBodyHtml() { return emailBodyHtml; }
    public void setEmailBodyHtml(String emailBodyHtml) { this.emailBodyHtml = emailBodyHtml; }
}
