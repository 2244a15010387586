/*
 * Plain class of standalone samples with no Android dependency: three-way clock comparisons,
 * methods that always throw a wrapped exception, a Date factory, empty loops and static Hello
 * printers. None keeps state or calls another member.
 */
package sytanor.app.main.ui.demo;

import java.util.Date;

public class ClockSamples {

	/**
	 * Compares t1 against two further currentTimeMillis readings, one per test. Because the clock
	 * is wall-clock time, a backward adjustment between readings selects the first message.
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
	 * Every call ends in a RuntimeException that wraps an Exception with message Failed.
	 */
	public void throwWrappedException1(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * Same logic as checkClockMonotonic.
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
	public void throwWrappedException2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * Returns a fresh Date with the current time; callers never share an instance.
	 */
	public Date createDate(){
        return new Date();
    }
	/**
	 * Same logic again, with three independent clock reads.
	 */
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
	 * Loops ten times with an empty body and has no effect beyond the time spent.
	 */
	public void idleLoopFirst(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
	/**
	 * Same wrapping pattern as throwWrappedException1.
	 */
	public void throwWrappedException3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * Static and stateless: prints Hello and ignores args.
	 */
	public static void printHelloFirst(String[] args){
        System.out.println("Hello");
    }
	public static void printHelloSecond(String[] args){
        System.out.println("Hello");
    }
	public void idleLoopSecond(){
        for(int idx=0;idx<10;idx++){
            //do nothing
        }
    }
	/**
	 * Identical output to the other printHello methods.
	 */
	public static void printHelloFourth(String[] args){
        System.out.println("Hello");
    }
	public static void printHelloThird(String[] args){
        System.out.println("Hello");
    }
}
