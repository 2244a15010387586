/*
 * Plain class of independent samples: empty loops, five methods that always throw a wrapped
 * exception, static Hello printers, Date factories and one clock comparison. None reads or writes
 * fields.
 */
package sytanor.app.main.ui.demo;

import java.util.Date;

public class FailureSamples {

	/**
	 * Runs ten empty iterations and returns.
	 */
	public void idleLoopThird(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
	/**
	 * Always throws; the RuntimeException keeps the original Exception as cause for stack traces.
	 */
	public void throwWrappedException1(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * Prints Hello; args is unused.
	 */
	public static void printHelloFirst(String[] args){
        System.out.println("Hello");
    }
	public void idleLoopSecond(){
        for(int idx=0;idx<10;idx++){
            //do nothing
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
	 * New Date per call, holding the current time.
	 */
	public Date createDate(){
        return new Date();
    }
	/**
	 * Three clock reads at most: t1 plus one per comparison. A wall-clock step back selects the
	 * first message.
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
	public void idleLoopFirst(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
	public Date createDateCopy(){
        return new Date();
    }
	/**
	 * Same pattern as the other throwWrappedException methods.
	 */
	public void throwWrappedException5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * Prints Hello like printHelloFirst.
	 */
	public static void printHelloSecond(String[] args){
        System.out.println("Hello");
    }
}
