package com.bravitra.agplove53.y2014.hampyeongbus.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import com.bravitra.agplove53.y2014.hampyeongbus.db.StationIdDb;
import com.bravitra.agplove53.y2014.hampyeongbus.error.ErrorException;
import com.bravitra.agplove53.y2014.hampyeongbus.error.ErrorMessages;
import com.bravitra.agplove53.y2014.hampyeongbus.vo.BaseVo;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The API's Common calls as the app makes them, answered by a MockWebServer acting as proxy. */
@RunWith(RobolectricTestRunner.class)
public class HampyeongBusApiTest {
	// S2 has no latitude; S3 is the first RETURN_FLAG 3 stop and has a bus; 0.001 degree of
	// latitude is 111.19 m.
	private static final String ROUTE = json("{'list':["
			+ "{'SEQ':'1','BUSSTOP_ID':'S1','BUSSTOP_NAME':'A','LATITUDE':'35.000','LONGITUDE':'126.5','RETURN_FLAG':'0'},"
			+ "{'SEQ':'2','BUSSTOP_ID':'S2','BUSSTOP_NAME':'B','LONGITUDE':'126.5','RETURN_FLAG':'0'},"
			+ "{'SEQ':'3','BUSSTOP_ID':'S3','BUSSTOP_NAME':'C','LATITUDE':'35.001','LONGITUDE':'126.5','RETURN_FLAG':'3',"
			+ "'CARNO':'71JA1234','BUS_NO':'71JA1234','CURR_STATUS':'1'},"
			+ "{'SEQ':'4','BUSSTOP_ID':'S4','BUSSTOP_NAME':'D','LATITUDE':'35.002','LONGITUDE':'126.5','RETURN_FLAG':'3'},"
			+ "{'SEQ':'5','BUSSTOP_ID':'S5','BUSSTOP_NAME':'E','LATITUDE':'35.005','LONGITUDE':'126.5','RETURN_FLAG':'0'}]}");
	private static final String ARRIVALS = json("{'list':["
			+ "{'LINE_ID':'R1','LINE_NAME':'100','LINE_KIND':'0','FIRST_LAST_BUS':'2','REMAIN_MIN':'4',"
			+ "'REMAIN_STOP':'2','BUSSTOP_NAME':'A','BUS_ID':'B1'},"
			+ "{'LINE_ID':'R2','LINE_NAME':'200','LINE_KIND':'1','FIRST_LAST_BUS':'1'},"
			+ "{'LINE_ID':'R3','LINE_NAME':'300'}]}");

	private final Context ctx = RuntimeEnvironment.getApplication();
	private final MockWebServer server = new MockWebServer();

	private static String json(String s) {
		return s.replace('\'', '"');
	}

	@Before
	public void setUp() throws Exception {
		server.start();
		System.setProperty("http.proxyHost", server.getHostName());
		System.setProperty("http.proxyPort", "" + server.getPort());
		StationIdDb.getInstance(ctx).getWritableDatabase().execSQL(
				"INSERT INTO stations VALUES ('049','S1','01','QR1','AREA1','1','T1')");
		StationIdDb.getInstance(ctx).getWritableDatabase().execSQL(
				"INSERT INTO routes VALUES ('049','R1','','110','9'), ('049','R3','','105','9')");
	}

	@After
	public void tearDown() throws Exception {
		server.shutdown();
	}

	/** Answers the busmap endpoints with sHomepage and the mobile ones with sMobile; null fails. */
	private void serve(final String sHomepage, final String sMobile) {
		server.setDispatcher(new Dispatcher() {
			@Override
			public MockResponse dispatch(RecordedRequest request) {
				String sBody = request.getRequestLine().contains("/busmap/") ? sHomepage : sMobile;
				// A failure still carries a parsable body, so only its status makes it fail.
				return sBody == null ? new MockResponse().setResponseCode(500).setBody("{\"list\":[]}")
						: new MockResponse().setBody(sBody);
			}
		});
	}

	private String paths(int iCount) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < iCount; i++) {
			sb.append(server.takeRequest(5, TimeUnit.SECONDS).getRequestLine().replaceAll(".*go.kr/| .*", "")).append(' ');
		}
		return sb.toString().trim();
	}

	private static String ids(ArrayList<BaseVo> arr, boolean bRoute) {
		StringBuilder sb = new StringBuilder();
		for (BaseVo cBaseVo : arr) {
			sb.append(bRoute ? cBaseVo.getRouteId() : cBaseVo.getStationId()).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void routeMapDropsRowsWithoutCoordinatesAndSplitsAtTurnStop() throws Exception {
		serve(ROUTE, null);
		ArrayList<BaseVo> arr = HampyeongBusApi.hampyeongbusGoogleMapViewCommon(ctx, "L1", "S1", "1");
		assertEquals("S1 S3 S4 S5", ids(arr, false));
		assertEquals(35.001, arr.get(1).getLatX(), 1e-9);
		assertEquals(126.5, arr.get(1).getLongY(), 1e-9);
		String sTurn = "";
		for (BaseVo cBaseVo : arr) {
			sTurn += cBaseVo.getUpDown() + ":" + cBaseVo.getTurnStationId() + " ";
		}
		assertEquals("up: down:S3 down: down:", sTurn.trim());
		assertEquals("true", arr.get(1).getDrivingYn());
		assertEquals("71JA1234", arr.get(1).getVehicleNumber1());
		assertNull(arr.get(2).getDrivingYn());
		BaseVo cFirst = arr.get(0);
		assertEquals("01 QR1 AREA1 1 T1", cFirst.getStationIdSub() + " " + cFirst.getStationQr() + " "
				+ cFirst.getStationArea() + " " + cFirst.getStationType() + " " + cFirst.getStationTemp());
		assertNull(arr.get(1).getStationIdSub());
		assertEquals("LINE_ID=L1", server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
	}

	@Test
	public void routeDistancesAccumulateBackwardAndForwardFromDirectionStop() throws Exception {
		serve(ROUTE, null);
		ArrayList<BaseVo> arr = HampyeongBusApi.hampyeongbusRouteAlightDistanceCommon(ctx, "L1",
				"S1", "1", "S4", "", "");
		assertNull(arr.get(0).getSectDistance());
		// S2 is left out, so S3's section runs from S1.
		assertEquals(111.19, Double.parseDouble(arr.get(1).getSectDistance()), 0.01);
		assertEquals(333.58, Double.parseDouble(arr.get(3).getSectDistance()), 0.01);
		String sAdd = "";
		for (BaseVo cBaseVo : arr) {
			sAdd += cBaseVo.getSectDistanceAdd() + " ";
		}
		assertEquals("222 111 null 333", sAdd.trim());
		// An out-and-back route passes S4 twice; each stop counts from the nearest S4, on both
		// endpoints.
		String sBack = json("{'list':[{'BUSSTOP_ID':'S1','LATITUDE':'35.000','LONGITUDE':'126.5'},"
				+ "{'BUSSTOP_ID':'S4','LATITUDE':'35.001','LONGITUDE':'126.5'},"
				+ "{'BUSSTOP_ID':'S5','LATITUDE':'35.003','LONGITUDE':'126.5'},"
				+ "{'BUSSTOP_ID':'S4','LATITUDE':'35.001','LONGITUDE':'126.5'},"
				+ "{'BUSSTOP_ID':'S1','LATITUDE':'35.000','LONGITUDE':'126.5'}]}");
		for (String sHomepage : new String[] {sBack, null}) {
			serve(sHomepage, sBack);
			sAdd = "";
			for (BaseVo cBaseVo : HampyeongBusApi.hampyeongbusRouteAlightDistanceCommon(ctx, "L1",
					"S1", "1", "S4", "", "")) {
				sAdd += cBaseVo.getSectDistanceAdd() + " ";
			}
			assertEquals("111 null 222 null 111", sAdd.trim());
		}
	}

	@Test
	public void routeRealKeepsEveryStopAndMarksBuses() throws Exception {
		serve(ROUTE, null);
		ArrayList<BaseVo> arr = HampyeongBusApi.hampyeongbusRouteRealCommon(ctx, "L1", "S1", "1");
		assertEquals("S1 S2 S3 S4 S5", ids(arr, false));
		assertEquals("true", arr.get(2).getDrivingYn());
		assertEquals("down", arr.get(2).getUpDown());
		assertEquals("QR1", arr.get(0).getStationQr());
	}

	@Test
	public void stationRealMapsArrivalsAndSortsByTypeThenRouteNumber() throws Exception {
		serve(ARRIVALS, null);
		ArrayList<BaseVo> arr = HampyeongBusApi.hampyeongbusStationRealCommon(ctx, "S1", "S1", "A");
		assertEquals("R2 R3 R1", ids(arr, true));
		String sRows = "";
		for (BaseVo cBaseVo : arr) {
			sRows += cBaseVo.getRouteType() + "/" + cBaseVo.getIsLast1() + "/" + cBaseVo.getRouteTemp() + " ";
		}
		assertEquals("1/0/ 9//105 9/1/110", sRows.trim());
		BaseVo cBus = arr.get(2);
		assertEquals("100 4 2 A B1", cBus.getRouteNumber() + " " + cBus.getCurrentArrivalTime1() + " "
				+ cBus.getCurrentPosition1() + " " + cBus.getCurrentStationName1() + " " + cBus.getVehicleNumber1());
		assertEquals("busmap/lineStationArriveInfoList?BUSSTOP_ID=S1", paths(1));
	}

	@Test
	public void stationRealOnlyReturnsTheStopsArrivals() throws Exception {
		serve(ARRIVALS, null);
		ArrayList<BaseVo> arr = HampyeongBusApi.hampyeongbusStationRealOnlyCommon(ctx, "049", "S9", "S1", "A");
		assertEquals("R2 R3 R1", ids(arr, true));
		assertEquals("busmap/lineStationArriveInfoList?BUSSTOP_ID=S9", paths(1));
	}

	@Test
	public void homepageIsRetriedOnceThenMobileAnswers() throws Exception {
		serve(null, ROUTE.replace("CARNO", "X"));
		ArrayList<BaseVo> arr = HampyeongBusApi.hampyeongbusGoogleMapViewCommon(ctx, "L1", "S1", "1");
		assertEquals("busmap/busLocationList busmap/busLocationList mobile/lineStationList", paths(3));
		assertEquals("71JA1234", arr.get(1).getVehicleNumber1());
		assertEquals("", arr.get(1).getTurnStationId());
	}

	@Test
	public void retrySucceedsWithoutFallback() throws Exception {
		server.enqueue(new MockResponse().setResponseCode(503));
		server.enqueue(new MockResponse().setBody(ROUTE));
		ArrayList<BaseVo> arr = HampyeongBusApi.hampyeongbusRouteRealCommon(ctx, "L1", "S1", "1");
		assertEquals(5, arr.size());
		assertEquals("busmap/busLocationList busmap/busLocationList", paths(2));
	}

	@Test
	public void bothSourcesFailingGives2004() throws Exception {
		serve(null, "not json");
		try {
			HampyeongBusApi.hampyeongbusStationRealCommon(ctx, "S1", "S1", "A");
			fail();
		} catch (ErrorException e) {
			assertEquals("2004", e.getMessage());
		}
		assertEquals(4, server.getRequestCount());
	}

	@Test
	public void errorMessages() {
		String sDelay = "일시적으로 데이터 처리가 지연되고 있습니다.\n잠시후 다시 시도하시기 바랍니다.";
		assertEquals(sDelay, ErrorMessages.getErrorMessage("2004"));
		assertEquals("정상적으로 처리되었습니다.", ErrorMessages.getErrorMessage("0"));
		assertEquals("요청한 정보를 가져오지 못했습니다.", ErrorMessages.getErrorMessage("05"));
	}
}
