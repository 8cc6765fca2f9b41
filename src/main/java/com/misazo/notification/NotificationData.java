/*
 * Mutable holder for one notification's title, id, type, link and message, filled through setters.
 * The id has a setter but no getter, so outside code can write it but cannot read it back through
 * a method.
 */
package com.misazo.notification;

public class NotificationData {
    String title,id,notificationType,urlLink,message;

    public String getTitle() {
        return title;
    }
    public String getNotificationType() {
        return notificationType;
    }
    public String getUrlLink() {
        return urlLink;
    }
    public String getMessage() {
        return message;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setId(String id) {
        this.id = id;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
