/*
 * Holds one URL string for DatabaseHelper.insertUser1 to store in Url1.
 */
package com.sybetra;

public class PersonnePan {
    private String url1;
    public PersonnePan(String url1){
        this.url1=url1;
    }
    public String getUrl1() {
        return url1;
    }
}
