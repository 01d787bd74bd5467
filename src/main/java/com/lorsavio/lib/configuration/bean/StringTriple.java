/*
 * Mutable holder for up to three strings; the two-argument constructor leaves third null.
 */
package com.lorsavio.lib.configuration.bean;

public class StringTriple {
    private String first;
    private String second;
    private String third;

    public StringTriple(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Arguments come in first, third, second order, not in field order.
     */
    public StringTriple(String first, String third, String second) {
        this.first = first;
        this.third = third;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }
}
