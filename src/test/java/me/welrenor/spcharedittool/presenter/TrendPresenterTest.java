/*
 * Checks that TrendPresenter reports failure to its view when ApiClient points at a port that a
 * closed ServerSocket has just released. The anonymous TrendContract.View records each list result
 * and toast. The test points api.base.url at that port, calls ApiClient.init and then getList, and
 * runs the main looper until one result arrives. It then expects a null result and the toast 请求失败.
 */
package me.welrenor.spcharedittool.presenter;

import static me.welrenor.spcharedittool.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Year;
import java.util.ArrayList;
import java.util.List;

import me.welrenor.spcharedittool.StandIn;
import me.welrenor.spcharedittool.bean.TrendBean;
import me.welrenor.spcharedittool.contract.TrendContract;
import me.welrenor.spcharedittool.http.ApiClient;
import me.welrenor.spcharedittool.http.bean.PageResult;

/** The draw history (e49x7/list) through TrendPresenter: the failure path with no server. */
@RunWith(RobolectricTestRunner.class)
public class TrendPresenterTest {

    @ClassRule
    public static final StandIn STAND_IN = new StandIn();

    private final List<PageResult<TrendBean>> results = new ArrayList<>();
    private final List<String> toasts = new ArrayList<>();

    private final TrendContract.View view = new TrendContract.View() {
        @Override
        public void getListResult(PageResult<TrendBean> result) {
            results.add(result);
        }

        @Override
        public void showToastMsg(String msg) {
            toasts.add(msg);
        }

        @Override
        public void showLoadingDialog() {
        }

        @Override
        public void hideLoadingDialog() {
        }

        @Override
        public void showNoNetworkLayout(String errorCode) {
        }
    };

    @Test
    public void anUnreachableServerReachesOnFailure() throws Exception {
        int closedPort;
        // Port 0 lets the system pick a free port. Closing the socket straight away leaves that
        // port with nothing listening on it.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("api.base.url", "http://127.0.0.1:" + closedPort + "/");
        try {
            ApiClient.init(4, "https://kj49-0000000000.splash-two.example/");
            new TrendPresenter(RuntimeEnvironment.getApplication(), view).getList(1, Year.now().getValue(), 1, 10);
            await(() -> results.size() == 1);
        } finally {
            // The finally block puts back the StandIn rule's address even if the wait times out,
            // so later tests in the class still reach its server.
            System.setProperty("api.base.url", STAND_IN.server.baseUrl);
        }
        assertNull(results.get(0));
        assertEquals("请求失败", toasts.get(0));
    }
}
