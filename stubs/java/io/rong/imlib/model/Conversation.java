/*
 * Stand-in for RongCloud IMLib's Conversation: a private chat, known by the other party's id.
 */
package io.rong.imlib.model;

public class Conversation {
    private final String targetId;

    public Conversation(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }
}
