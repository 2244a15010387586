/*
 * Activity that shows the demo_clock layout in onCreate. It also holds standalone sample methods:
 * clock comparisons that print to standard output, Date factories, empty loops and methods that
 * always throw. None of them calls another, so each can be changed on its own.
 */
package sytanor.app.main.ui.demo;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import flc.ast.R;

public class ClockDemoActivity extends Activity {

	/**
	 * Prints one of three messages, depending on how fresh currentTimeMillis readings compare with
	 * t1. That clock is wall-clock time, so a clock adjustment can make the first branch run.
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
	 * Prints Hello and a line break; args is ignored.
	 */
	public static void printHelloSecond(String[] args){
        System.out.println("Hello");
    }
	/**
	 * Always throws a RuntimeException whose cause is the checked Exception, so callers need no
	 * throws clause.
	 */
	public void throwWrappedException1(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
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
	 * Ten empty iterations that change no state.
	 */
	public void idleLoopSecond(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
	public static void printHelloFirst(String[] args){
        System.out.println("Hello");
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
	public void checkClockMonotonicThird(){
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
	 * Each call returns a new Date set to the moment of the call.
	 */
	public Date createDate(){
        return new Date();
    }
	public void idleLoopThird(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
	public static void printHelloThird(String[] args){
        System.out.println("Hello");
    }
    /**
     * super.onCreate must be called, as Activity requires, before demo_clock becomes the content
     * view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_clock);
    }
	public Date createDateCopy(){
        return new Date();
    }
}
