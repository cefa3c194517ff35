/*
 * Lists the Computer Science semesters and routes a tap on each to its screen. onCreate attaches a
 * click listener to eight TextViews: semesters 1 to 6 start the matching semester activity, while
 * 7 and 8 only show a toast. The options menu is the app's shared one, and here it hides the
 * folder item as well as the about, feedback and rate items.
 */
package com.apps.rjsolutions.ktuwhatsup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Computer Science semester picker: each TextView opens that semester's question-type screen.
 */
public class CsSelectSem extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cs_select_sem);
        getSupportActionBar().setTitle("Computer Science");

        // The ids cs_sem_1 to cs_sem_8 must exist in activity_cs_select_sem. findViewById returns
        // null for a missing id, and setOnClickListener would then throw.
        TextView btn_sem1 = (TextView) findViewById(R.id.cs_sem_1);
        // Semesters 1 to 6 follow one pattern: each listener starts a new instance of that
        // semester's activity.
        btn_sem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The class alone fixes the Intent's target, so the application context is enough
                // to build it. startActivity is still the activity's own method, so no new-task
                // flag is needed.
                Intent intent = new Intent(getApplicationContext(),CsS1SelectQuestionType.class);
                startActivity(intent);
            }
        });

        TextView btn_sem2 = (TextView) findViewById(R.id.cs_sem_2);
        btn_sem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),CsS2SelectQuestionType.class);
                startActivity(intent);
            }
        });

        TextView btn_sem3 = (TextView) findViewById(R.id.cs_sem_3);
        btn_sem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),CsS3SelectQuestionType.class);
                startActivity(intent);
            }
        });

        TextView btn_sem4 = (TextView) findViewById(R.id.cs_sem_4);
        btn_sem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),CsS4SelectQuestionType.class);
                startActivity(intent);
            }
        });

        TextView btn_sem5 = (TextView) findViewById(R.id.cs_sem_5);
        btn_sem5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),CsS5SelectQuestionType.class);
                startActivity(intent);
            }
        });

        TextView btn_sem6 = (TextView) findViewById(R.id.cs_sem_6);
        btn_sem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),CsS6SelectQuestionType.class);
                startActivity(intent);
            }
        });

        // Semesters 7 and 8 have no screen; their listeners show a toast and start nothing.
        TextView btn_sem7 = (TextView) findViewById(R.id.cs_sem_7);
        btn_sem7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast uses CsSelectSem.this because inside the anonymous listener "this" is
                // the listener, not a Context.
                Toast.makeText(CsSelectSem.this,"Will be updated soon!",Toast.LENGTH_SHORT).show();
            }
        });

        TextView btn_sem8 = (TextView) findViewById(R.id.cs_sem_8);
        btn_sem8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(CsSelectSem.this,"Will be updated soon!",Toast.LENGTH_SHORT).show();

            }
        });


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // There is no folder case here: that item is hidden in onPrepareOptionsMenu and would
        // otherwise fall to the default branch.
        boolean handled = false;
        switch(item.getItemId()){
            case R.id.home_button:{
                Intent home_intent = new Intent(getApplicationContext(),MainActivity.class);
                // Starts MainActivity with no flags, so this picker stays on the back stack
                // beneath it.
                startActivity(home_intent);
                handled = true;
                break;
            }
            case R.id.share_button: {
                ShareHelper.shareApp(this);
                handled = true;
                break;
            }
            // These items are hidden in onPrepareOptionsMenu; a click that still arrives is
            // consumed without any action.
            case R.id.about_us_button:
            case R.id.send_feedback_button:
            case R.id.rate_app_button:{
                handled = true;
                break;
            }
            default:{
                // Remaining ids go to AppCompatActivity's default handling.
                handled = super.onOptionsItemSelected(item);
                break;
            }
        }
        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu){
        // Every id here must exist in R.menu.menu, since findItem returns null for a missing one
        // and setVisible would then throw.
        menu.findItem(R.id.home_button).setVisible(true);
        menu.findItem(R.id.share_button).setVisible(true);
        menu.findItem(R.id.about_us_button).setVisible(false);
        menu.findItem(R.id.send_feedback_button).setVisible(false);
        menu.findItem(R.id.rate_app_button).setVisible(false);
        // No folder path is tied to this picker and onOptionsItemSelected has no case for it, so
        // the item is hidden.
        menu.findItem(R.id.show_folder_menu_button).setVisible(false);

        // Returning true lets the menu be displayed.
        return true;
    }
}
