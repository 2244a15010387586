/*
 * Plain holder of standalone samples: Hello printers, Date factories, empty loops, methods that
 * always throw a wrapped exception, and one clock comparison. None keeps state or calls another.
 */
package sytanor.app.main.ui.demo;

import java.util.Date;

public class DateSamples {

	/**
	 * Prints Hello; args is ignored.
	 */
	public static void printHelloThird(String[] args){
        System.out.println("Hello");
    }
	/**
	 * Always throws RuntimeException with the checked Exception as cause.
	 */
	public void throwWrappedException1(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * Empty ten-step loop with no effect.
	 */
	public void idleLoopThird(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
	/**
	 * Each call yields a distinct Date for the current moment.
	 */
	public Date createDate(){
        return new Date();
    }
	public Date createDateCopy(){
        return new Date();
    }
	public void idleLoopFirst(){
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
	/**
	 * Each test reads the clock again, so the chosen message reflects up to three readings, not
	 * two.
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
	public Date createDateStamp(){
        return new Date();
    }
	public static void printHelloFirst(String[] args){
        System.out.println("Hello");
    }
	public Date createDateValue(){
        return new Date();
    }
	public void idleLoopSecond(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
	/**
	 * Same output as printHelloFirst.
	 */
	public static void printHelloSecond(String[] args){
        System.out.println("Hello");
    }
}
