/*
 * Robolectric check of ChannelAccount for the huaweiott channel and for one other channel name.
 * For huaweiott, the login callback must run off the test thread and see a non-empty user id, and
 * signing out through either object must clear both. Another channel must report signed in, with
 * an empty id.
 */
package cn.tellanor.arena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ChannelAccountTest {

	@Test
	public void huaweiottSignsInAndOutOtherChannelsNeedNoSignIn() throws Exception {
		// Sets AppActivity.app, which huaweiottAccount.login uses as its context.
		Robolectric.buildActivity(AppActivity.class).setup();
		ChannelAccount account = new ChannelAccount();

		final String[] userId = new String[1];
		final Thread[] ranOn = new Thread[1];
		final CountDownLatch done = new CountDownLatch(1);
		account.login("huaweiott", () -> {
			userId[0] = huaweiottAccount.getInstance().getUserId();
			ranOn[0] = Thread.currentThread();
			done.countDown();
		});
		// Waits up to ten seconds, since the callback runs on a new thread.
		assertTrue(done.await(10, TimeUnit.SECONDS));
		assertNotSame(Thread.currentThread(), ranOn[0]);
		assertNotEquals("", userId[0]);
		assertEquals(userId[0], account.getUserId());
		assertTrue(account.isLogin());

		// Signing out through the singleton alone must show in account.isLogin, so the test
		// expects ChannelAccount to follow the singleton's state.
		huaweiottAccount.getInstance().logout();
		assertFalse(account.isLogin());
		account.logout();
		assertFalse(huaweiottAccount.getInstance().isLogin());
		assertEquals("", huaweiottAccount.getInstance().getUserId());

		final CountDownLatch other = new CountDownLatch(1);
		// The non-huaweiott channel still has to run the callback and count as signed in.
		account.login("other", other::countDown);
		assertTrue(other.await(10, TimeUnit.SECONDS));
		assertEquals("other", account.getChannel());
		assertTrue(account.isLogin());
		assertEquals("", account.getUserId());
	}
}
