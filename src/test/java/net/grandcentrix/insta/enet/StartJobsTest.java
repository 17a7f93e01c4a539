package net.grandcentrix.insta.enet;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartJobsTest extends AppTestBase {

    @Test
    public void loginOpensHome() {
        HomeActivity home = loginAs(ADMIN, ADMIN_PASSWORD);
        assertTrue(home != null);
    }
}
