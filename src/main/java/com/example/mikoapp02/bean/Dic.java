package com.example.mikoapp02.bean;

/**
 * One dictionary entry: the term and its explanation.
 */
public class Dic {

    private final String name;
    private final String text;

    public Dic(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
