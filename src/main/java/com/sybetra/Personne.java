/*
 * Holds one URL string for DatabaseHelper.insertUser to store in Url.
 */
package com.sybetra;

public class Personne {
    private String url;
    public Personne(String url){
        this.url=url;
    }
    public String getUrl() {
        return url;
    }
}
