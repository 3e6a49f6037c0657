/*
 * Runs ChromeHeadless against locally built pages: properties set before any test point the driver
 * at a stub binary and the page address at an inline data URL titled TITLE.
 */
package com.robot.JavaRobot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.ComparisonFailure;
import org.junit.Test;
import org.openqa.selenium.chrome.ChromeDriver;

public class ChromeHeadlessTest {
    static final String TITLE = "Most Reliable App & Cross Browser Testing Platform | BrowserStack";

    @BeforeClass
    public static void pointAtThisMachine() {
        System.setProperty("webdriver.chrome.driver", "stubs/chromedriver");
        // A data URL carries the page in the address itself, so main loads a page whose title
        // equals TITLE.
        System.setProperty("url", "data:text/html,<title>" + TITLE + "</title>");
    }

    @Test
    public void mainVerifiesTitle() {
        ChromeHeadless.main(new String[0]);
    }

    @Test
    public void otherTitleFails() {
        ChromeHeadless chromeHeadless = new ChromeHeadless();
        chromeHeadless.launchBrowser();
        try {
            // Loads a page whose title differs from TITLE, so verifyTitle is expected to throw.
            chromeHeadless.driver.get("data:text/html,<title>Some Other Page</title>");
            chromeHeadless.verifyTitle();
            fail("verifyTitle passed on another title");
        } catch (ComparisonFailure e) {
            assertEquals(TITLE, e.getExpected());
            // The browser is quit even though the check failed.
            assertNull(((ChromeDriver) chromeHeadless.driver).getSessionId());
        } finally {
            // Also runs when fail throws, which the ComparisonFailure catch does not handle, so
            // the driver is quit on that path too.
            chromeHeadless.driver.quit();
        }
    }
}
