package com.apps.rjsolutions.ktuwhatsup;

import android.content.Context;

/**
 * One row of a paper list; path is fixed at construction and never recomputed.
 */
public class PaperItem {

    private String name;
    private String directory;
    private Context context;
    private String path;

    /**
     * path is plain concatenation, so directory must end in "/".
     */
    public PaperItem(String name, String directory, Context context) {
        this.name = name;
        this.directory = directory;
        //Set the path fron the directory and file name
        path = this.directory + name;
        //Set the context from wich arraylist was called
        this.context = context;
    }

    // Getter method

    public String getName(){
        return name;
    }

    public String getPath(){ return path; }

    public Context getContext() { return context; }

    public String getDirectory() {
        return directory;
    }
}
