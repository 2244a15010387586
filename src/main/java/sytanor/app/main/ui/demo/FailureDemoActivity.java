/*
 * Activity that shows demo_failure in onCreate. Its other methods are independent samples: three
 * static Hello printers, two Date factories, two empty loops, five methods that always throw a
 * wrapped exception, and one clock comparison. Nothing is shared between them.
 */
package sytanor.app.main.ui.demo;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import flc.ast.R;

public class FailureDemoActivity extends Activity {

    /**
     * Prints Hello and ignores args.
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
	 * Returns a newly built Date for the time of the call.
	 */
	public Date createDate(){
        return new Date();
    }
	/**
	 * Ten empty iterations; nothing observable changes.
	 */
	public void idleLoopFirst(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
	public void idleLoopSecond(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
	/**
	 * Converts the checked Exception into an unchecked RuntimeException that keeps it as cause;
	 * the method never returns normally.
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
	public Date createDateValue(){
        return new Date();
    }
	/**
	 * Compares t1 with later clock reads. Wall-clock adjustments make the less-than case
	 * reachable.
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
	 * Same as throwWrappedException1.
	 */
	public void throwWrappedException5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Activity needs super.onCreate before the demo_failure layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_failure);
    }
}
