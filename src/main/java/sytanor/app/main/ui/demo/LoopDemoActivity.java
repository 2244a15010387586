/*
 * Activity that shows demo_loop in onCreate. Around it sit standalone samples: static Hello
 * printers, three empty loops, Date factories, methods that always throw a wrapped exception and
 * one clock comparison. None depends on another or on the activity's state.
 */
package sytanor.app.main.ui.demo;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import flc.ast.R;

public class LoopDemoActivity extends Activity {

	/**
	 * Prints Hello; args is ignored.
	 */
	public static void printHelloFirst(String[] args){
        System.out.println("Hello");
    }
	public static void printHelloSecond(String[] args){
        System.out.println("Hello");
    }
	/**
	 * Ten empty iterations that leave no state behind.
	 */
	public void idleLoopSecond(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
	public static void printHelloThird(String[] args){
        System.out.println("Hello");
    }
	/**
	 * Fresh Date for each call, stamped with the current time.
	 */
	public Date createDate(){
        return new Date();
    }
	public void idleLoopThird(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
	/**
	 * Always throws RuntimeException carrying the checked Exception as cause.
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
	public void idleLoopFirst(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
	public Date createDateCopy(){
        return new Date();
    }
	/**
	 * Behaves like createDate.
	 */
	public Date createDateStamp(){
        return new Date();
    }
	public void throwWrappedException3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * Compares t1 with later wall-clock reads, so a clock adjustment can trigger the first
	 * message.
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
    /**
     * super.onCreate must precede setting the demo_loop layout, as Activity requires.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_loop);
    }
}
