package com.ixberio.xf.bean;

/**
 * Posted on EventBus: a picked brand, or a picked withdrawal account, by name and id.
 */
public class Brandbean {

    private String name;
    private int id;

    public Brandbean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
