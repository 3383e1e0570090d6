package com.ixberio.xf.bean;

/**
 * Posted on EventBus by the search screen: the keyword to search a section's list by.
 */
public class EditName {

    private String name;

    public EditName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
