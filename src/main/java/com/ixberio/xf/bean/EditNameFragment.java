package com.ixberio.xf.bean;

/**
 * Posted on EventBus by the search screen: the keyword to search the purchase requests by.
 */
public class EditNameFragment {

    private String name;

    public EditNameFragment(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
