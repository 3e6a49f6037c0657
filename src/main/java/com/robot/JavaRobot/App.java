/*
 * Prints a fixed greeting line to standard output and does nothing else.
 */
package com.robot.JavaRobot;

public class App {
    public static void main( String[] args ) {
        System.out.println( "Hello World!" );
    }
}
