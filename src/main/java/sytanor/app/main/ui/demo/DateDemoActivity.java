/*
 * Activity that shows demo_date in onCreate and carries standalone samples. They include static
 * Hello printers, four Date factories, an empty loop, three methods that always throw, and two
 * clock comparisons. No sample touches the activity's state.
 */
package sytanor.app.main.ui.demo;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import flc.ast.R;

public class DateDemoActivity extends Activity {

    /**
     * Prints Hello; args is never read, so null is accepted.
     */
    public static void printHelloFirst(String[] args){
        System.out.println("Hello");
    }
	public static void printHelloSecond(String[] args){
        System.out.println("Hello");
    }
	public static void printHelloThird(String[] args){
        System.out.println("Hello");
    }
	/**
	 * New Date for each call, stamped with the time of the call.
	 */
	public Date createDate(){
        return new Date();
    }
	/**
	 * Ten iterations of nothing; it has no side effects.
	 */
	public void idleLoop(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
	/**
	 * The checked Exception is caught and rethrown as its cause inside a RuntimeException, so this
	 * method always fails unchecked.
	 */
	public void throwWrappedException1(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	public void throwWrappedException2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * super.onCreate runs first as Activity requires, then demo_date is inflated as the whole
     * screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_date);
    }
	/**
	 * Behaves like createDate.
	 */
	public Date createDateValue(){
        return new Date();
    }
	public void throwWrappedException3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	public Date createDateCopy(){
        return new Date();
    }
	public Date createDateStamp(){
        return new Date();
    }
	/**
	 * Reads the clock up to three times. The message depends on the later readings compared with
	 * t1, and the less-than branch is possible because wall-clock time can be adjusted.
	 */
	public void checkClockMonotonicAgain(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
	/**
	 * Same three-way check as checkClockMonotonicAgain.
	 */
	public void checkClockMonotonic(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
