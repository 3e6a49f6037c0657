/*
 * Checks that App's main, run with no arguments, prints only the greeting line, by redirecting
 * standard output into a buffer.
 */
package com.robot.JavaRobot;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AppTest {
    @Test
    public void printsGreeting() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            App.main(new String[0]);
        } finally {
            // Restored even if main throws, so later tests write to the real console.
            System.setOut(old);
        }
        assertEquals("Hello World!" + System.lineSeparator(), out.toString());
    }
}
