/*
 * Stores URL strings in two single-column SQLite tables, Url and Url1, inside databaseURL.db, and
 * reads them back sorted. The constructor opens the writable database once and keeps it in a
 * field, so every insert and query goes through that one handle. SQLiteOpenHelper calls onCreate
 * on the first open and onUpgrade when the stored version is lower than 2. insertUser and
 * getPersonnes serve the Url table, while insertUser1 and getPersonnesPan serve Url1, each taking
 * its string from a Personne or PersonnePan.
 */
package com.sybetra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes the next open run onUpgrade, which drops and recreates both tables
     * and so discards every saved URL.
     */
    private static final int DATABASE_VERSION = 2;
    private static String DATABASE_NAME = "databaseURL.db";
    private static String TABLE_URLS = "Url";
    private static String TABLE_URLS1 = "Url1";

    /**
     * Each table has an auto-increment id plus one non-null text column; the names url and url1
     * must match the keys used by the insert and query methods.
     */
    private static String CREATE_TABLE_URLS = "create table " + TABLE_URLS + " (id integer PRIMARY KEY  AUTOINCREMENT,"+""+"url VARCHAR(250) NOT NULL)";
    private static String CREATE_TABLE_URLS1 = "create table " + TABLE_URLS1 + " (id integer PRIMARY KEY  AUTOINCREMENT,"+""+"url1 VARCHAR(250) NOT NULL)";

    private SQLiteDatabase db;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening here runs onCreate or onUpgrade during construction, before any other method
        // uses db.
        this.db = this.getWritableDatabase();
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_URLS);
        db.execSQL(CREATE_TABLE_URLS1);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both tables are dropped, as onCreate recreates both.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_URLS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_URLS1);
        this.onCreate(db);
    }
    /**
     * Drops only Url1, then calls onCreate, which issues the create statements for both tables.
     */
    public void onUpgrade1(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_URLS1);
        this.onCreate(db);
    }
    public long insertUser(Personne user){
        ContentValues userToInsert=new ContentValues();

        userToInsert.put("url", user.getUrl()); //set value

        // Returns the new row id from SQLiteDatabase.insert, or -1 if the insert fails, for
        // example when the url is null and breaks the NOT NULL rule.
        return db.insert(TABLE_URLS, null, userToInsert);
    }
    public long insertUser1(PersonnePan user){
        ContentValues userToInsert=new ContentValues();

        userToInsert.put("url1", user.getUrl1()); //set value

        // Same as insertUser, but the value goes into the url1 column of Url1.
        return db.insert(TABLE_URLS1, null, userToInsert);
    }
    /**
     * Returns every saved Url entry sorted ascending by text. It returns an empty list when the
     * table is empty.
     */
    public ArrayList<String> getPersonnes(){
        ArrayList<String> output= new ArrayList<String>();

        String[] colonnesARecup= {
                "url"
        };

        // Selects only the url column with no filter, ordered ascending; duplicates are kept, so a
        // URL saved twice is listed twice.
        Cursor cursorResults= db.query(
                TABLE_URLS, colonnesARecup, null, null,
                null, null, "url asc", null );

        if(cursorResults!= null && cursorResults.moveToFirst()){
            do{
                int columnIdxUrl= cursorResults.getColumnIndex("url");


                String noUrl= cursorResults.getString( columnIdxUrl );
                output.add(noUrl);
            } while(cursorResults.moveToNext());
        }
        cursorResults.close();

        return output;
    }
    public ArrayList<String> getPersonnesPan(){
        ArrayList<String> output= new ArrayList<String>();

        String[] colonnesARecup= {
                "url1"
        };

        // Same query shape as getPersonnes, against Url1 and its url1 column; an empty table
        // yields an empty list.
        Cursor cursorResults= db.query(
                TABLE_URLS1, colonnesARecup, null, null,
                null, null, "url1 asc", null );

        if(cursorResults!= null && cursorResults.moveToFirst()){
            do{
                int columnIdxUrl= cursorResults.getColumnIndex("url1");

                String noUrl= cursorResults.getString( columnIdxUrl );

                output.add(noUrl);
            } while(cursorResults.moveToNext());
        }
        cursorResults.close();

        return output;
    }
}
