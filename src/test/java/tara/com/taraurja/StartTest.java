package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static tara.com.taraurja.TestSupport.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tara.com.taraurja.activities.DashboardNewActivity;
import tara.com.taraurja.activities.LoginActivity;
import tara.com.taraurja.activities.SplashNewActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void openAppWithoutAgentLeadsToLogin() {
        SplashNewActivity splash = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        click(splash, R.id.btnGetStarted);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void logInOpensDashboard() {
        Intent next = logIn();
        assertEquals(DashboardNewActivity.class.getName(), next.getComponent().getClassName());
        DashboardNewActivity dashboard = Robolectric.buildActivity(DashboardNewActivity.class, next).setup().get();
        assertNotNull(dashboard.findViewById(R.id.rl_container));
    }
}
