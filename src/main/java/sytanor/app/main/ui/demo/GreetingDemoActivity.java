/*
 * Activity that sets demo_greeting as its content in onCreate and also holds unrelated samples.
 * These are methods that always throw a wrapped exception, static Hello printers, empty loops, a
 * Date factory and a clock comparison. No sample calls another or uses the activity.
 */
package sytanor.app.main.ui.demo;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import flc.ast.R;

public class GreetingDemoActivity extends Activity {

	/**
	 * Never returns normally: it throws RuntimeException with the checked Exception as cause.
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
	public void throwWrappedException3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * Prints Hello; args is ignored.
	 */
	public static void printHelloSecond(String[] args){
        System.out.println("Hello");
    }
	public static void printHelloThird(String[] args){
        System.out.println("Hello");
    }
	/**
	 * Ten empty passes with no side effects.
	 */
	public void idleLoopSecond(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
    /**
     * Calls super.onCreate first, as Activity requires, then inflates demo_greeting.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_greeting);
    }
	public static void printHelloFourth(String[] args){
        System.out.println("Hello");
    }
	/**
	 * Picks one message by comparing t1 with fresh wall-clock reads; a clock adjustment can move
	 * time backward.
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
	public void throwWrappedException4(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * Returns a new Date for the current time.
	 */
	public Date createDate(){
        return new Date();
    }
	public static void printHelloFirst(String[] args){
        System.out.println("Hello");
    }
	public void idleLoopThird(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
	/**
	 * Same empty loop as idleLoopSecond.
	 */
	public void idleLoopFirst(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
}
