/*
 * Plain class of standalone samples: two clock comparisons, four methods that always throw a
 * wrapped exception, a Date factory, empty loops and static Hello printers. None keeps state or
 * calls another member.
 */
package sytanor.app.main.ui.demo;

import java.util.Date;

public class GreetingSamples {

	/**
	 * Compares t1 with later currentTimeMillis reads. Wall-clock time can jump back, which is when
	 * the first message prints.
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
	 * Wraps the checked Exception in RuntimeException, so the method always throws without
	 * declaring it.
	 */
	public void throwWrappedException2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * Each call builds a separate Date for the time of the call.
	 */
	public Date createDate(){
        return new Date();
    }
	public void throwWrappedException3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	public static void printHelloThird(String[] args){
        System.out.println("Hello");
    }
	/**
	 * Prints Hello; args is unused.
	 */
	public static void printHelloFourth(String[] args){
        System.out.println("Hello");
    }
	/**
	 * Ten iterations with an empty body.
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
	public void throwWrappedException4(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	public void throwWrappedException1(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
	public static void printHelloFirst(String[] args){
        System.out.println("Hello");
    }
	/**
	 * Prints the same line as the other printHello methods.
	 */
	public static void printHelloSecond(String[] args){
        System.out.println("Hello");
    }
}
