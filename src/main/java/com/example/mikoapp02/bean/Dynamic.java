/*
 * Pairs a picture with its text; both are set by the constructor and only read afterwards.
 */
package com.example.mikoapp02.bean;

public class Dynamic {

    private Pic pic;
    private String text;

    public Dynamic(Pic pic, String text) {
        this.pic = pic;
        this.text = text;
    }

    public Pic getPic() {
        return pic;
    }

    public String getText() {
        return text;
    }
}
