/*
 * Opens a headless Chrome session, loads a page and checks its title against one fixed expected
 * string, printing each step to standard output. main times the run and calls launchBrowser then
 * verifyTitle on one instance, which share the driver field.
 */
package com.robot.JavaRobot;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import org.junit.Assert;
import org.openqa.selenium.Capabilities;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

public class ChromeHeadless {
    WebDriver driver;
    /**
     * One static formatter serves both timestamps in main; SimpleDateFormat is not thread-safe,
     * but here only main's thread uses it.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Requires launchBrowser first, else driver is null. The browser quits whether or not the title
     * assertion passes, so nothing may use driver afterwards.
     */
    public void verifyTitle() {
        System.out.println("*** Current Browser Title is: " + driver.getTitle() + " ***");
        try {
            // A mismatch throws AssertionError, so the success line is skipped while the finally
            // block still quits the browser.
            Assert.assertEquals("Most Reliable App & Cross Browser Testing Platform | BrowserStack", driver.getTitle());
            System.out.println("*** Current Browser Title verification is successful ***");
        } finally {
            driver.quit();
        }

    }

    public void launchBrowser() {
        // Passing -Durl=... on the JVM command line changes the page loaded, but verifyTitle still
        // expects the default page's title.
        String url = System.getProperty("url", "https://www.browserstack.com/");
        ChromeOptions options = new ChromeOptions();
        options.setHeadless(true);
        options.addArguments("--remote-allow-origins=*");
        driver = new ChromeDriver(options);
        // The cast holds because driver was assigned a ChromeDriver on the line above.
        Capabilities cap = ((ChromeDriver) driver).getCapabilities();
        String browserName = cap.getBrowserName();
        String browserVersion = cap.getBrowserVersion();
        System.out.println("*** Browser is launched in headless mode ***");
        System.out.println("*** Current browser name = " + browserName + " and browser version is " + browserVersion + " ***");
        driver.get(url);
        System.out.println("*** Following URL is being open : " + url + " ***");
    }

    public static void main(String[] args) {
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        System.out.println("******************** Execution has started at " + sdf.format(timestamp) + " ********************");
        ChromeHeadless chromeHeadless = new ChromeHeadless();
        chromeHeadless.launchBrowser();
        // If the assertion fails, the error leaves main here and the end time is never printed.
        chromeHeadless.verifyTitle();
        timestamp = new Timestamp(System.currentTimeMillis());
        System.out.println("******************** Execution has ended at " + sdf.format(timestamp) + " ********************");
    }

}
