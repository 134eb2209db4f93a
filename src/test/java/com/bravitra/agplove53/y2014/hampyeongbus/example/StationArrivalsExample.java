package com.bravitra.agplove53.y2014.hampyeongbus.example;

import com.bravitra.agplove53.y2014.hampyeongbus.api.HampyeongBusApi;
import com.bravitra.agplove53.y2014.hampyeongbus.error.ErrorException;
import com.bravitra.agplove53.y2014.hampyeongbus.error.ErrorMessages;
import com.bravitra.agplove53.y2014.hampyeongbus.vo.BaseVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example, not part of the test run: prints the arrivals at stop H002 of stubs/hampyeong-bis.txt
 * as a stop screen of the app would ask for them. Robolectric plays the host and gives the
 * Context; the README runs it against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StationArrivalsExample {

	@Test
	public void printArrivals() throws Exception {
		try {
			for (BaseVo cBaseVo : HampyeongBusApi.hampyeongbusStationRealCommon(
					RuntimeEnvironment.getApplication(), "H002", "H002", "함평군청")) {
				System.out.println(cBaseVo.getRouteNumber() + "번: " + cBaseVo.getCurrentArrivalTime1()
						+ "분, " + cBaseVo.getCurrentPosition1() + "정류장 전 (" + cBaseVo.getCurrentStationName1() + ")");
			}
		} catch (ErrorException e) {
			System.out.println(ErrorMessages.getErrorMessage(e.getMessage()));
		}
	}
}
