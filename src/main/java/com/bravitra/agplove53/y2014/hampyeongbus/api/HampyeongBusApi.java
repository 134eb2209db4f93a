/*
 * Queries a bus-information web service through two endpoint families, a map-page set and a mobile
 * set, and turns each row of the JSON "list" array into a BaseVo tagged with region "049". Every
 * fetching method tries its request at most twice, 500 ms apart, then maps the row fields and
 * enriches each kept row from the StationIdDb singleton: station details for route queries, route
 * details for stop-arrival queries. The *Common methods are the entry points: each calls the
 * map-page variant first, falls back to the mobile variant on any exception, and throws
 * ErrorException("2004") when both fail. The alight-distance variants also compute a per-stop
 * section distance and running totals measured from one given stop in both directions, and the
 * arrival variants sort their result last.
 */
package com.bravitra.agplove53.y2014.hampyeongbus.api;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bravitra.agplove53.y2014.hampyeongbus.db.StationIdDb;
import com.bravitra.agplove53.y2014.hampyeongbus.error.ErrorException;
import com.bravitra.agplove53.y2014.hampyeongbus.location.GeoDistance;
import com.bravitra.agplove53.y2014.hampyeongbus.util.AppLog;
import com.bravitra.agplove53.y2014.hampyeongbus.util.SortHelper;
import com.bravitra.agplove53.y2014.hampyeongbus.vo.BaseVo;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class HampyeongBusApi extends BaseApi {
	/**
	 * Log tag used by the trace line that each fetch loop writes after every attempt.
	 */
	public static String TAG = "HampyeongBusApi";

	/**
	 * Returns the stops of route sRouteNumberPk from the map-page endpoint, one BaseVo per row
	 * with parseable coordinates, marked up or down around the first turn stop and carrying a
	 * vehicle number where the row reports a bus. sStationPk is not read. Any failure after the
	 * second attempt, including one in the database pass, propagates to the caller, which for the
	 * Common wrapper means a fall back to the mobile endpoint.
	 */
	public static ArrayList<BaseVo> hampyeongGoogleMapViewHomepage(Context ctx,
			int iOkHttpForceUpdate, String sRouteNumberPk,
			String sStationPk, String sRouteType) throws Exception {
		
		// The route id is the only value sent, as the LINE_ID form value.
		String sParam = "LINE_ID=" + sRouteNumberPk;		
		ArrayList<BaseVo> arrRtn = new ArrayList<BaseVo>();
		try {
			JSONArray arrJSONArray = new JSONArray();
			
			boolean bIsRetry = false;
			// At most two attempts: the first failure sees iCnt 1, sets the retry flag and raises
			// iCnt to 2; a second failure sees iCnt 2 and rethrows the exception itself.
			int iCnt = 1;
			try {
				do {
					
					try {
						
						// The first URL is the endpoint queried with sParam; the second page URL,
						// the force-update count and the two nulls are handed to the same BaseApi
						// helper.
						String sRtn = getOkHttpClient(
								iOkHttpForceUpdate,
								"http://bis.hampyeong.go.kr/busmap/busLocationList",
								sParam, 
								"http://bis.hampyeong.go.kr/busmap/locationSearch", null, null);
	
						JSONObject jsonObj = new JSONObject(sRtn);
						// getJSONArray throws when the response has no "list" array, so a
						// malformed reply counts as a failed attempt just like a network or JSON
						// syntax error.
						arrJSONArray = jsonObj.getJSONArray("list");
						
						// Must be cleared on success: after a failed first attempt the flag is
						// still true, and leaving it set would send the loop round again after a
						// good response.
						bIsRetry = false;
					} catch (Exception e) {
						if (iCnt>=2) {
							throw e;
						} else {
							bIsRetry = true;
						}
						iCnt++;
						// SystemClock.sleep blocks the calling thread for 500 ms and, unlike
						// Thread.sleep, does not throw on interruption, so the pause always runs
						// in full.
						SystemClock.sleep(500);
					}
					
					// Logged after every attempt: a first failure prints true with iCnt 2, a
					// success prints false.
					AppLog.i(TAG, bIsRetry + "  iCnt   " + iCnt);

				} while (bIsRetry);
				
		         String sLongY = "";
		         String sLatX = "";
		         String sStationName = "";
		         String sArsId = "";
		         String sBSeq = "";
		         String sBusId = "";
		         String sCarNo = "";
		         String sCurrStatus = "";
		         String sTurnYnCur = "";
		         String sSeq = "";
		         String sStationId = "";
		         
		         // Latches to true at the first turn stop and is never reset inside the loop, so
		         // every later row is marked down.
		         boolean bIsSub = false;

				// Rows are handled in the order the server returns them; that order alone decides
				// which stops lie before or after the turn.
				for (int jj = 0; jj < arrJSONArray.length(); jj++) {

					JSONObject jObject = arrJSONArray.getJSONObject(jj);
					
					
					// isNull is true both for a missing key and for a JSON null, so either case
					// yields an empty string instead of an exception from getString.
					if (!jObject.isNull("ARS_ID")) {
						sArsId = jObject.getString("ARS_ID");
					} else {
						sArsId = "";
					}

					if (!jObject.isNull("B_SEQ")) {
						sBSeq = jObject.getString("B_SEQ");
					}
					if (!jObject.isNull("BUS_ID")) {
						sBusId = jObject.getString("BUS_ID");
					}

					if (!jObject.isNull("BUSSTOP_ID")) { 
						sStationId = jObject.getString("BUSSTOP_ID");
					} else {
						sStationId = "";
					}

					if (!jObject.isNull("BUSSTOP_NAME")) {
						sStationName = jObject.getString("BUSSTOP_NAME");
					} else {
						sStationName = "";
					}

					if (!jObject.isNull("CARNO")) {
						sCarNo = jObject.getString("CARNO");
					} else {
						sCarNo = "";
					}

					if (!jObject.isNull("CURR_STATUS")) {
						sCurrStatus = jObject.getString("CURR_STATUS");
					} else {
						sCurrStatus = "";
					}

					if (!jObject.isNull("LONGITUDE")) {
						sLongY = jObject.getString("LONGITUDE");
					} else {
						sLongY = "";
					}

					if (!jObject.isNull("LATITUDE")) {
						sLatX = jObject.getString("LATITUDE");
					} else {
						sLatX = "";
					}

					if (!jObject.isNull("SEQ")) {
						sSeq = jObject.getString("SEQ");
					} else {
						sSeq = "";
					}

					if (!jObject.isNull("RETURN_FLAG")) {
						sTurnYnCur = jObject.getString("RETURN_FLAG");
					} else {
						sTurnYnCur = "";
					}

					BaseVo cBaseVo = new BaseVo();

					cBaseVo.setRegion("049");
					cBaseVo.setStationId(sStationId);
					cBaseVo.setStationName(sStationName);
					// The literal text "null" from the server is treated like a missing ARS_ID.
					if ("null".equals(sArsId)) {
						sArsId = "";
					}
					cBaseVo.setStationQr(sArsId);
					cBaseVo.setStationOrder(sSeq);
					cBaseVo.setSectionId("");
					
					//RETURN_FLAG가 3인 첫 정류장이 회차 정류장, 그 뒤로는 down
					if ("3".equals(sTurnYnCur)&&!bIsSub) {
						bIsSub = true;
						
						cBaseVo.setTurnStationId(sStationId);
						
					} else {
						cBaseVo.setTurnStationId("");
					}
					
					// Example: RETURN_FLAG values 1, 1, 3, 3, 1 give up, up, down, down, down;
					// only the first 3 receives a TurnStationId, and that turn stop is itself
					// already down.
					if (bIsSub) {
						cBaseVo.setUpDown("down");
					} else {
						cBaseVo.setUpDown("up");
					}
					
					// Vehicle fields are filled only when the car number is non-empty and not the
					// text "null"; for other rows these setters are never called.
					if (!TextUtils.isEmpty(sCarNo) && !"null".equals(sCarNo)) {
						
						cBaseVo.setDrivingYn("true");
						
						cBaseVo.setVehicleNumber1(sCarNo);
						cBaseVo.setRouteCategory1("");
						cBaseVo.setIsLast1("");
						// The raw CURR_STATUS text is stored as the stop flag without translation.
						cBaseVo.setStopFlag1(sCurrStatus);
						cBaseVo.setCurrentArrivalTime1("");

						cBaseVo.setRemainSeatCnt1("");
						// Only one car number is read per row, so the real-time count is 1
						// whenever one is present.
						cBaseVo.setRouteRealCount(1);
					}

					// LatX holds LATITUDE and LongY holds LONGITUDE. The add happens inside the
					// try, so rows that fail to parse are skipped rather than added with default
					// coordinates.
					try {
						cBaseVo.setLatX(Double.parseDouble(sLatX));
						cBaseVo.setLongY(Double.parseDouble(sLongY));

						arrRtn.add(cBaseVo);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				
				// Runs only over rows that survived the coordinate parse, after the whole list is
				// built; any exception here discards the entire parsed list.
				for (BaseVo cBaseVo : arrRtn) {
					cBaseVo.setRegion("049");
					// The caller's route type is stamped on every row; the response is not
					// consulted for it.
					cBaseVo.setRouteType(sRouteType);

					String sStationId1 = cBaseVo.getStationId();
					String sStationId1Sub = cBaseVo.getStationIdSub();
					// Turns a null or empty sub-id into '' before it is used as a lookup key.
					if (TextUtils.isEmpty(sStationId1Sub)) {
						sStationId1Sub = "";
					}

					StationIdDb cStationIdDb = StationIdDb
							.getInstance(ctx);
					// A null lookup result would throw on the getter calls below and abort the
					// method.
					BaseVo cBaseVoTemp = cStationIdDb
							.getStationIdPk(1, "049", sStationId1,
									sStationId1Sub);

					// The database copy wins for these five fields, including StationQr, which
					// replaces the ARS_ID value set in the first loop.
					cBaseVo.setStationIdSub(cBaseVoTemp.getStationIdSub());
					cBaseVo.setStationQr(cBaseVoTemp.getStationQr());
					cBaseVo.setStationArea(cBaseVoTemp.getStationArea());
					cBaseVo.setStationType(cBaseVoTemp.getStationType());
					cBaseVo.setStationTemp(cBaseVoTemp.getStationTemp());
				}
			} catch (Exception e) {
				// Both outer catch blocks rethrow unchanged and add no handling.
				throw e;
			}

			return arrRtn;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Mobile-endpoint counterpart of the map query, called as the fallback by
	 * hampyeongbusGoogleMapViewCommon. It keeps the same retry, coordinate filter and database
	 * pass, but takes the car number from BUS_NO and reads no RETURN_FLAG, so TurnStationId is
	 * always blank and UpDown is never set. sStationPk is not read.
	 */
	public static ArrayList<BaseVo> hampyeongGoogleMapViewMobile(
			Context ctx, int iOkHttpForceUpdate,
			String sRouteNumberPk, String sStationPk,
			String sRouteType) throws Exception {

		// The mobile endpoint gets empty BUSSTOP_ID and LINE_NAME values alongside the route id.
		String sParam = "BUSSTOP_ID=&LINE_NAME=&LINE_ID=" + sRouteNumberPk;		
		ArrayList<BaseVo> arrRtn = new ArrayList<BaseVo>();
		try {
			JSONArray arrJSONArray = new JSONArray();
			
			boolean bIsRetry = false;
			int iCnt = 1;
			// Same two-attempt loop as the map-page version: a first failure waits 500 ms and
			// retries, a second failure propagates.
			do {
				try {
					String sRtn = getOkHttpClient(
							iOkHttpForceUpdate,
							"http://bis.hampyeong.go.kr/mobile/lineStationList",
							sParam,
							"http://bis.hampyeong.go.kr/mobile/lineSearch", null, null);

					JSONObject jsonObj = new JSONObject(sRtn);
					arrJSONArray = jsonObj.getJSONArray("list");
					
					bIsRetry = false;
				} catch (Exception e) {
					if (iCnt>=2) {
						throw e;
					} else {
						bIsRetry = true;
					}
					iCnt++;
					SystemClock.sleep(500);
				}
				
				AppLog.i(TAG, bIsRetry + "  iCnt   " + iCnt);

			} while (bIsRetry);
			
			String sLongY = "";
			String sLatX = "";
			String sStationName = "";
			String sArsId = "";
			String sBSeq = "";
			String sBusId = "";
			String sCarNo = "";
			String sCurrStatus = "";
			String sSeq = "";
			String sStationId = "";

			for (int jj = 0; jj < arrJSONArray.length(); jj++) {

				JSONObject jObject = arrJSONArray.getJSONObject(jj);

				if (!jObject.isNull("ARS_ID")) {
					sArsId = jObject.getString("ARS_ID");
				} else {
					sArsId = "";
				}

				if (!jObject.isNull("B_SEQ")) {
					sBSeq = jObject.getString("B_SEQ");
				}
				if (!jObject.isNull("BUS_ID")) {
					sBusId = jObject.getString("BUS_ID");
				}

				// Here the vehicle number comes from BUS_NO; the map-page response names it CARNO.
				if (!jObject.isNull("BUS_NO")) {
					sCarNo = jObject.getString("BUS_NO");
				} else {
					sCarNo = "";
				}

				if (!jObject.isNull("BUSSTOP_ID")) {
					sStationId = jObject.getString("BUSSTOP_ID");
				} else {
					sStationId = "";
				}

				if (!jObject.isNull("BUSSTOP_NAME")) {
					sStationName = jObject.getString("BUSSTOP_NAME");
				} else {
					sStationName = "";
				}

				if (!jObject.isNull("CURR_STATUS")) {
					sCurrStatus = jObject.getString("CURR_STATUS");
				} else {
					sCurrStatus = "";
				}

				if (!jObject.isNull("LATITUDE")) {
					sLatX = jObject.getString("LATITUDE");
				} else {
					sLatX = "";
				}

				if (!jObject.isNull("LONGITUDE")) {
					sLongY = jObject.getString("LONGITUDE");
				} else {
					sLongY = "";
				}

				if (!jObject.isNull("SEQ")) {
					sSeq = jObject.getString("SEQ");
				} else {
					sSeq = "";
				}

				BaseVo cBaseVo = new BaseVo();

				cBaseVo.setRegion("049");
				cBaseVo.setStationId(sStationId);
				cBaseVo.setStationName(sStationName);
				if ("null".equals(sArsId)) {
					sArsId = "";
				}
				cBaseVo.setStationQr(sArsId);
				cBaseVo.setStationOrder(sSeq);
				// This endpoint has no turn marking, so the turn id is always blank.
				cBaseVo.setTurnStationId("");
				cBaseVo.setSectionId("");
				if (!TextUtils.isEmpty(sCarNo) && !"null".equals(sCarNo)) {
					cBaseVo.setDrivingYn("true");
					cBaseVo.setVehicleNumber1(sCarNo);
					cBaseVo.setRouteCategory1("");
					cBaseVo.setIsLast1("");
					cBaseVo.setStopFlag1(sCurrStatus);
					cBaseVo.setCurrentArrivalTime1("");

					cBaseVo.setRemainSeatCnt1("");
					cBaseVo.setRouteRealCount(1);
				}

				// An empty or non-numeric LATITUDE or LONGITUDE makes parseDouble throw, and the
				// row is dropped, so the result can hold fewer entries than the response.
				try {
					cBaseVo.setLatX(Double.parseDouble(sLatX));
					cBaseVo.setLongY(Double.parseDouble(sLongY));

					arrRtn.add(cBaseVo);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			
			
			// Same station-table pass as the map-page version; StationQr from the database
			// replaces the ARS_ID value.
			for (BaseVo cBaseVo : arrRtn) {
				cBaseVo.setRegion("049");
				cBaseVo.setRouteType(sRouteType);

				String sStationId1 = cBaseVo
						.getStationId();
				String sStationId1Sub = cBaseVo
						.getStationIdSub();
				if (TextUtils.isEmpty(sStationId1Sub)) {
					sStationId1Sub = "";
				}

				StationIdDb cStationIdDb = StationIdDb
						.getInstance(ctx);
				BaseVo cBaseVoTemp = cStationIdDb
						.getStationIdPk(1, "049", sStationId1,
								sStationId1Sub);

				cBaseVo.setStationIdSub(cBaseVoTemp.getStationIdSub());
				cBaseVo.setStationQr(cBaseVoTemp.getStationQr());
				cBaseVo.setStationArea(cBaseVoTemp.getStationArea());
				cBaseVo.setStationType(cBaseVoTemp.getStationType());
				cBaseVo.setStationTemp(cBaseVoTemp.getStationTemp());
			}

		} catch (Exception e) {
			throw e;
		}

		return arrRtn;
	}

	/**
	 * Same stop list as the map query, plus per-stop distances. sectDistance is the distance in
	 * metres from the previous kept stop. sectDistanceAdd is the whole-metre distance accumulated
	 * from the nearest stop whose id equals sDirectionDownPk: the next one backward, the last one
	 * passed forward. sStationPk, sDirectionName and sTurnYnInit are not read.
	 */
	public static ArrayList<BaseVo> hampyeongRouteAlightDistanceHomepage(Context ctx,
			int iOkHttpForceUpdate, String sRouteNumberPk,
			String sStationPk, String sRouteType, String sDirectionDownPk,
			String sDirectionName, String sTurnYnInit) throws Exception {
		
		// The stop list and its turn marking are built exactly as in
		// hampyeongGoogleMapViewHomepage before any distances are added.
		String sParam = "LINE_ID=" + sRouteNumberPk;
		ArrayList<BaseVo> arrRtn = new ArrayList<BaseVo>();
		try {
			JSONArray arrJSONArray = new JSONArray();
			
			boolean bIsRetry = false;
			int iCnt = 1;
			// At most two attempts, 500 ms apart, as in the map query.
			do {
				try {
					String sRtn = getOkHttpClient(
							iOkHttpForceUpdate,
							"http://bis.hampyeong.go.kr/busmap/busLocationList",
							sParam,
							"http://bis.hampyeong.go.kr/busmap/locationSearch", null, null);

					JSONObject jsonObj = new JSONObject(sRtn);
					arrJSONArray = jsonObj.getJSONArray("list");
					
					bIsRetry = false;
				} catch (Exception e) {
					if (iCnt>=2) {
						throw e;
					} else {
						bIsRetry = true;
					}
					iCnt++;
					SystemClock.sleep(500);
				}
				
				AppLog.i(TAG, bIsRetry + "  iCnt   " + iCnt);

			} while (bIsRetry);
			
			String sLongY = "";
			String sLatX = "";
			String sStationName = "";
			String sArsId = "";
			String sBSeq = "";
			String sBusId = "";
			String sCarNo = "";
			String sCurrStatus = "";
			String sTurnYnCur = "";
			String sSeq = "";
			String sStationId = "";

			boolean bIsSub = false;

			for (int jj = 0; jj < arrJSONArray.length(); jj++) {

				JSONObject jObject = arrJSONArray.getJSONObject(jj);
				
				
				if (!jObject.isNull("ARS_ID")) {
					sArsId = jObject.getString("ARS_ID");
				} else {
					sArsId = "";
				}

				if (!jObject.isNull("B_SEQ")) {
					sBSeq = jObject.getString("B_SEQ");
				}
				if (!jObject.isNull("BUS_ID")) {
					sBusId = jObject.getString("BUS_ID");
				}

				if (!jObject.isNull("BUSSTOP_ID")) {
					sStationId = jObject.getString("BUSSTOP_ID");
				} else {
					sStationId = "";
				}

				if (!jObject.isNull("BUSSTOP_NAME")) {
					sStationName = jObject.getString("BUSSTOP_NAME");
				} else {
					sStationName = "";
				}

				if (!jObject.isNull("CARNO")) {
					sCarNo = jObject.getString("CARNO");
				} else {
					sCarNo = "";
				}

				if (!jObject.isNull("CURR_STATUS")) {
					sCurrStatus = jObject.getString("CURR_STATUS");
				} else {
					sCurrStatus = "";
				}

				if (!jObject.isNull("LONGITUDE")) {
					sLongY = jObject.getString("LONGITUDE");
				} else {
					sLongY = "";
				}

				if (!jObject.isNull("LATITUDE")) {
					sLatX = jObject.getString("LATITUDE");
				} else {
					sLatX = "";
				}

				if (!jObject.isNull("SEQ")) {
					sSeq = jObject.getString("SEQ");
				} else {
					sSeq = "";
				}

				if (!jObject.isNull("RETURN_FLAG")) {
					sTurnYnCur = jObject.getString("RETURN_FLAG");
				} else {
					sTurnYnCur = "";
				}

				BaseVo cBaseVo = new BaseVo();

				cBaseVo.setRegion("049");
				cBaseVo.setStationId(sStationId);
				cBaseVo.setStationName(sStationName);
				if ("null".equals(sArsId)) {
					sArsId = "";
				}
				cBaseVo.setStationQr(sArsId);
				cBaseVo.setStationOrder(sSeq);
				cBaseVo.setSectionId("");
				
				//RETURN_FLAG가 3인 첫 정류장이 회차 정류장, 그 뒤로는 down
				if ("3".equals(sTurnYnCur)&&!bIsSub) {
					// From here on bIsSub stays true, so this stop and all that follow are marked
					// down.
					bIsSub = true;
					
					cBaseVo.setTurnStationId(sStationId);
					
				} else {
					cBaseVo.setTurnStationId("");
				}
				
				if (bIsSub) {
					cBaseVo.setUpDown("down");
				} else {
					cBaseVo.setUpDown("up");
				}
				
				if (!TextUtils.isEmpty(sCarNo) && !"null".equals(sCarNo)) {
					
					cBaseVo.setDrivingYn("true");
					
					cBaseVo.setVehicleNumber1(sCarNo);
					cBaseVo.setRouteCategory1("");
					cBaseVo.setIsLast1("");
					cBaseVo.setStopFlag1(sCurrStatus);
					cBaseVo.setCurrentArrivalTime1("");

					cBaseVo.setRemainSeatCnt1("");
					cBaseVo.setRouteRealCount(1);
				}

				// Dropped rows never enter arrRtn, so the section distances below join only stops
				// that had coordinates: a stop after a dropped one measures from the stop before
				// the gap.
				try {
					cBaseVo.setLatX(Double.parseDouble(sLatX));
					cBaseVo.setLongY(Double.parseDouble(sLongY));

					arrRtn.add(cBaseVo);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			


			for (BaseVo cBaseVo : arrRtn) {
				cBaseVo.setRegion("049");
				cBaseVo.setRouteType(sRouteType);

				String sStationId1 = cBaseVo.getStationId();
				String sStationId1Sub = cBaseVo.getStationIdSub();
				if (TextUtils.isEmpty(sStationId1Sub)) {
					sStationId1Sub = "";
				}

				StationIdDb cStationIdDb = StationIdDb
						.getInstance(ctx);
				BaseVo cBaseVoTemp = cStationIdDb
						.getStationIdPk(1, "049", sStationId1,
								sStationId1Sub);

				cBaseVo.setStationIdSub(cBaseVoTemp.getStationIdSub());
				cBaseVo.setStationQr(cBaseVoTemp.getStationQr());
				cBaseVo.setStationArea(cBaseVoTemp.getStationArea());
				cBaseVo.setStationType(cBaseVoTemp.getStationType());
				cBaseVo.setStationTemp(cBaseVoTemp.getStationTemp());
			}

			// 앞 정류장과의 구간 거리(미터)
			for (int i = 1; i < arrRtn.size(); i++) {
				// The loop starts at index 1, so the first stop never gets a section distance.
				// Example: for stops spaced 150 m and then 250 m apart, index 1 stores the string
				// form of the first gap and index 2 the second.
				try {
					String sSectDistance = "" + GeoDistance.distanceNew(arrRtn.get(i - 1).getLatX(),arrRtn.get(i - 1).getLongY(), arrRtn.get(i).getLatX(),arrRtn.get(i).getLongY(), "meter");
					
					// If distanceNew throws, this stop's sectDistance is left as it was, and the
					// passes below cannot add its gap.
					arrRtn.get(i).setSectDistance(sSectDistance);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// 반대방향 버스앤 해당 정류장 누적 거리 구하는 루틴
			double dSum = 0;
			// Stays false until the walk reaches the direction stop; stops met before that get no
			// running total.
			boolean bIsRoute = false;
			// Walks from the last stop back to the first. Example with gaps A–B 100, B–C 200, C–D
			// 300 and C as the direction stop: D is skipped, C resets the sum, B gets 200 and A
			// gets 300.
			for (int i = arrRtn.size() - 1; i >= 0; i--) {
				try {// 버스 정류장 정보
					BaseVo cBaseVoBSREQ = arrRtn.get(i);
					String sStationPKBSREQ = cBaseVoBSREQ.getStationId();

					// equals is called on sDirectionDownPk, so a null value throws in every
					// iteration; each throw is caught below and no totals are set.
					if (sDirectionDownPk.equals(sStationPKBSREQ)) {
						bIsRoute = true;
						// Each match restarts the sum, so when the direction stop id appears more
						// than once, the nearest occurrence ahead of a stop is the one it measures
						// from.
						dSum = 0;

						continue;
					}
					if (!bIsRoute) {
						continue;
					}

					// Adds the gap stored on stop i+1, which is the distance from stop i to stop
					// i+1. i+1 is always in range: at the last index bIsRoute is still false, or
					// that stop is the match, and both cases continue first. A gap that does not
					// parse throws before the addition, so this stop gets no total and the sum
					// does not advance.
					dSum += Double.parseDouble(arrRtn.get(i + 1)
							.getSectDistance());

					// The total is truncated to whole metres, not rounded: 299.8 becomes 299.
					cBaseVoBSREQ.setSectDistanceAdd("" + (int) dSum);

					// The minute field is always blanked; no travel time is derived here.
					cBaseVoBSREQ.setSectDistanceMinute("");

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			// The flag must be reset, or the forward pass would start already "on route" with the
			// backward total; each direction stop restarts the sum as well.
			bIsRoute = false;
			dSum = 0;
			// 해당 버스앤 해당 정류장 누적 거리 구하는 루틴
			for (int i = 0; i < arrRtn.size(); i++) {
				// Forward walk: each stop after the direction stop adds its own gap back to the
				// previous stop, so in the A–D example D gets 300. Stops lying between two
				// occurrences of the direction stop already got a backward total, and this pass
				// overwrites it with the forward sum.
				try {// 버스 정류장 정보
					BaseVo cBaseVoBSREQ = arrRtn.get(i);
					String sStationPKBSREQ = cBaseVoBSREQ.getStationId();

					if (sDirectionDownPk.equals(sStationPKBSREQ)) {
						bIsRoute = true;
						dSum = 0;

						continue;
					}
					if (!bIsRoute) {
						continue;
					}

					// Reads the gap stored on stop i itself; index 0 never reaches this line,
					// because it is either the match or comes before any match.
					dSum += Double.parseDouble(cBaseVoBSREQ
							.getSectDistance());

					cBaseVoBSREQ.setSectDistanceAdd("" + (int) dSum);

					cBaseVoBSREQ.setSectDistanceMinute("");

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		} catch (Exception e) {
			throw e;
		}

		return arrRtn;
	}

	/**
	 * Mobile-endpoint version of the alight-distance query: stops come from the mobile station
	 * list without turn marking or up/down, and the section distances and the two running-total
	 * passes work exactly as in the map-page version. sStationPk, sDirectionName and sTurnYnInit
	 * are not read.
	 */
	public static ArrayList<BaseVo> hampyeongRouteAlightDistanceMobile(
			Context ctx, int iOkHttpForceUpdate,
			String sRouteNumberPk, String sStationPk,
			String sRouteType, String sDirectionDownPk,
			String sDirectionName, String sTurnYnInit) throws Exception {

		// Same mobile form values as the mobile map query.
		String sParam = "BUSSTOP_ID=&LINE_NAME=&LINE_ID=" + sRouteNumberPk;		
		ArrayList<BaseVo> arrRtn = new ArrayList<BaseVo>();
		try {
			JSONArray arrJSONArray = new JSONArray();
			
			boolean bIsRetry = false;
			int iCnt = 1;
			// At most two attempts, 500 ms apart.
			do {
				try {
					String sRtn = getOkHttpClient(
							iOkHttpForceUpdate,
							"http://bis.hampyeong.go.kr/mobile/lineStationList",
							sParam,
							"http://bis.hampyeong.go.kr/mobile/lineSearch", null, null);

					JSONObject jsonObj = new JSONObject(sRtn);
					arrJSONArray = jsonObj.getJSONArray("list");
					
					bIsRetry = false;
				} catch (Exception e) {
					if (iCnt>=2) {
						throw e;
					} else {
						bIsRetry = true;
					}
					iCnt++;
					SystemClock.sleep(500);
				}
				
				AppLog.i(TAG, bIsRetry + "  iCnt   " + iCnt);

			} while (bIsRetry);
			
			String sLongY = "";
			String sLatX = "";
			String sStationName = "";
			String sArsId = "";
			String sBSeq = "";
			String sBusId = "";
			String sCarNo = "";
			String sCurrStatus = "";
			String sSeq = "";
			String sStationId = "";

			for (int jj = 0; jj < arrJSONArray.length(); jj++) {

				JSONObject jObject = arrJSONArray.getJSONObject(jj);

				if (!jObject.isNull("ARS_ID")) {
					sArsId = jObject.getString("ARS_ID");
				} else {
					sArsId = "";
				}

				if (!jObject.isNull("B_SEQ")) {
					sBSeq = jObject.getString("B_SEQ");
				}
				if (!jObject.isNull("BUS_ID")) {
					sBusId = jObject.getString("BUS_ID");
				}

				// Vehicle number from BUS_NO, as in the other mobile methods.
				if (!jObject.isNull("BUS_NO")) {
					sCarNo = jObject.getString("BUS_NO");
				} else {
					sCarNo = "";
				}

				if (!jObject.isNull("BUSSTOP_ID")) {
					sStationId = jObject.getString("BUSSTOP_ID");
				} else {
					sStationId = "";
				}

				if (!jObject.isNull("BUSSTOP_NAME")) {
					sStationName = jObject.getString("BUSSTOP_NAME");
				} else {
					sStationName = "";
				}

				if (!jObject.isNull("CURR_STATUS")) {
					sCurrStatus = jObject.getString("CURR_STATUS");
				} else {
					sCurrStatus = "";
				}

				if (!jObject.isNull("LATITUDE")) {
					sLatX = jObject.getString("LATITUDE");
				} else {
					sLatX = "";
				}

				if (!jObject.isNull("LONGITUDE")) {
					sLongY = jObject.getString("LONGITUDE");
				} else {
					sLongY = "";
				}

				if (!jObject.isNull("SEQ")) {
					sSeq = jObject.getString("SEQ");
				} else {
					sSeq = "";
				}

				BaseVo cBaseVo = new BaseVo();

				cBaseVo.setRegion("049");
				cBaseVo.setStationId(sStationId);
				cBaseVo.setStationName(sStationName);
				if ("null".equals(sArsId)) {
					sArsId = "";
				}
				cBaseVo.setStationQr(sArsId);
				cBaseVo.setStationOrder(sSeq);
				cBaseVo.setTurnStationId("");
				cBaseVo.setSectionId("");
				if (!TextUtils.isEmpty(sCarNo) && !"null".equals(sCarNo)) {
					cBaseVo.setDrivingYn("true");
					cBaseVo.setVehicleNumber1(sCarNo);
					cBaseVo.setRouteCategory1("");
					cBaseVo.setIsLast1("");
					cBaseVo.setStopFlag1(sCurrStatus);
					cBaseVo.setCurrentArrivalTime1("");

					cBaseVo.setRemainSeatCnt1("");
					cBaseVo.setRouteRealCount(1);
				}

				// Rows whose coordinates fail to parse are dropped, so the distance passes only
				// see kept stops.
				try {
					cBaseVo.setLatX(Double.parseDouble(sLatX));
					cBaseVo.setLongY(Double.parseDouble(sLongY));

					arrRtn.add(cBaseVo);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// Station-table pass, as in the other route queries.
			for (BaseVo cBaseVo : arrRtn) {
				cBaseVo.setRegion("049");
				cBaseVo.setRouteType(sRouteType);

				String sStationId1 = cBaseVo
						.getStationId();
				String sStationId1Sub = cBaseVo
						.getStationIdSub();
				if (TextUtils.isEmpty(sStationId1Sub)) {
					sStationId1Sub = "";
				}

				StationIdDb cStationIdDb = StationIdDb
						.getInstance(ctx);
				BaseVo cBaseVoTemp = cStationIdDb
						.getStationIdPk(1, "049", sStationId1,
								sStationId1Sub);

				cBaseVo.setStationIdSub(cBaseVoTemp.getStationIdSub());
				cBaseVo.setStationQr(cBaseVoTemp.getStationQr());
				cBaseVo.setStationArea(cBaseVoTemp.getStationArea());
				cBaseVo.setStationType(cBaseVoTemp.getStationType());
				cBaseVo.setStationTemp(cBaseVoTemp.getStationTemp());
			}

			// Section distance on each stop from index 1 on, measured from the previous kept stop.
			for (int i = 1; i < arrRtn.size(); i++) {
				try {
					String sSectDistance = "" + GeoDistance.distanceNew(arrRtn.get(i - 1).getLatX(),arrRtn.get(i - 1).getLongY(), arrRtn.get(i).getLatX(),arrRtn.get(i).getLongY(), "meter");

					arrRtn.get(i).setSectDistance(sSectDistance);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// 반대방향 버스앤 해당 정류장 누적 거리 구하는 루틴
			double dSum = 0;
			// Backward walk: totals for stops before the direction stop, built from each next
			// stop's gap.
			boolean bIsRoute = false;
			for (int i = arrRtn.size() - 1; i >= 0; i--) {
				try {// 버스 정류장 정보
					BaseVo cBaseVoBSREQ = arrRtn.get(i);
					String sStationPKBSREQ = cBaseVoBSREQ.getStationId();

					if (sDirectionDownPk.equals(sStationPKBSREQ)) {
						bIsRoute = true;
						dSum = 0;

						continue;
					}
					if (!bIsRoute) {
						continue;
					}

					// i+1 stays in range for the same reason as in the map-page version: the last
					// index never reaches this line.
					dSum += Double.parseDouble(arrRtn.get(i + 1)
							.getSectDistance());

					cBaseVoBSREQ.setSectDistanceAdd("" + (int) dSum);

					cBaseVoBSREQ.setSectDistanceMinute("");

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			// Reset so the forward walk starts off route with a zero sum instead of carrying the
			// backward total.
			bIsRoute = false;
			dSum = 0;
			// 해당 버스앤 해당 정류장 누적 거리 구하는 루틴
			for (int i = 0; i < arrRtn.size(); i++) {
				try {// 버스 정류장 정보
					BaseVo cBaseVoBSREQ = arrRtn.get(i);
					String sStationPKBSREQ = cBaseVoBSREQ.getStationId();

					if (sDirectionDownPk.equals(sStationPKBSREQ)) {
						bIsRoute = true;
						dSum = 0;

						continue;
					}
					if (!bIsRoute) {
						continue;
					}

					// Forward totals for stops after the direction stop; these overwrite backward
					// totals for stops between two occurrences of it.
					dSum += Double.parseDouble(cBaseVoBSREQ
							.getSectDistance());

					cBaseVoBSREQ.setSectDistanceAdd("" + (int) dSum);

					cBaseVoBSREQ.setSectDistanceMinute("");

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		} catch (Exception e) {
			throw e;
		}

		return arrRtn;
	}

	/**
	 * Live bus positions on a route from the map-page endpoint: the same stop parsing, turn
	 * marking and vehicle fields as the map query, but no coordinates are parsed, so every row is
	 * kept. sStationPk is not read.
	 */
	public static ArrayList<BaseVo> hampyeongRouteRealHomepage(Context ctx,
			int iOkHttpForceUpdate, String sRouteNumberPk,
			String sStationPk, String sRouteType) throws Exception {

		String sParam = "LINE_ID=" + sRouteNumberPk;
		ArrayList<BaseVo> arrRtn = new ArrayList<BaseVo>();
		try {
			JSONArray arrJSONArray = new JSONArray();
			
			boolean bIsRetry = false;
			int iCnt = 1;
			do {
				try {
					String sRtn = getOkHttpClient(
							iOkHttpForceUpdate,
							"http://bis.hampyeong.go.kr/busmap/busLocationList",
							sParam, 
							"http://bis.hampyeong.go.kr/busmap/locationSearch", null, null);

					JSONObject jsonObj = new JSONObject(sRtn);
					arrJSONArray = jsonObj.getJSONArray("list");
					
					bIsRetry = false;
				} catch (Exception e) {
					if (iCnt>=2) {
						throw e;
					} else {
						bIsRetry = true;
					}
					iCnt++;
					SystemClock.sleep(500);
				}
				
				AppLog.i(TAG, bIsRetry + "  iCnt   " + iCnt);

			} while (bIsRetry);

			String sStationName = "";
			String sArsId = "";
			String sBSeq = "";
			String sBusId = "";
			String sCarNo = "";
			String sLongY = "";
			String sCurrStatus = "";
			String sLatX = "";
			String sTurnYnCur = "";
			String sSeq = "";
			String sStationId = "";		
			
			boolean bIsSub = false;

			for (int jj = 0; jj < arrJSONArray.length(); jj++) {

				JSONObject jObject = arrJSONArray.getJSONObject(jj);
				
				
				if (!jObject.isNull("ARS_ID")) {
					sArsId = jObject.getString("ARS_ID");
				} else {
					sArsId = "";
				}

				if (!jObject.isNull("B_SEQ")) {
					sBSeq = jObject.getString("B_SEQ");
				}
				if (!jObject.isNull("BUS_ID")) {
					sBusId = jObject.getString("BUS_ID");
				}

				if (!jObject.isNull("BUSSTOP_ID")) {
					sStationId = jObject.getString("BUSSTOP_ID");
				} else {
					sStationId = "";
				}

				if (!jObject.isNull("BUSSTOP_NAME")) {
					sStationName = jObject.getString("BUSSTOP_NAME");
				} else {
					sStationName = "";
				}

				if (!jObject.isNull("CARNO")) {
					sCarNo = jObject.getString("CARNO");
				} else {
					sCarNo = "";
				}

				if (!jObject.isNull("CURR_STATUS")) {
					sCurrStatus = jObject.getString("CURR_STATUS");
				} else {
					sCurrStatus = "";
				}

				if (!jObject.isNull("LONGITUDE")) {
					sLongY = jObject.getString("LONGITUDE");
				}

				if (!jObject.isNull("LATITUDE")) {
					sLatX = jObject.getString("LATITUDE");
				}

				if (!jObject.isNull("SEQ")) {
					sSeq = jObject.getString("SEQ");
				} else {
					sSeq = "";
				}

				if (!jObject.isNull("RETURN_FLAG")) {
					sTurnYnCur = jObject.getString("RETURN_FLAG");
				} else {
					sTurnYnCur = "";
				}

				BaseVo cBaseVo = new BaseVo();

				cBaseVo.setRegion("049");
				cBaseVo.setStationId(sStationId);
				cBaseVo.setStationName(sStationName);
				if ("null".equals(sArsId)) {
					sArsId = "";
				}
				cBaseVo.setStationQr(sArsId);
				cBaseVo.setStationOrder(sSeq);
				cBaseVo.setSectionId("");
				
				//RETURN_FLAG가 3인 첫 정류장이 회차 정류장, 그 뒤로는 down
				if ("3".equals(sTurnYnCur)&&!bIsSub) {
					// The first row with RETURN_FLAG 3 becomes the turn stop; it and all later
					// rows are down.
					bIsSub = true;
					
					cBaseVo.setTurnStationId(sStationId);
					
				} else {
					cBaseVo.setTurnStationId("");
				}
				
				if (bIsSub) {
					cBaseVo.setUpDown("down");
				} else {
					cBaseVo.setUpDown("up");
				}
				
				// Same vehicle check as the map query: non-empty and not the text "null".
				if (!TextUtils.isEmpty(sCarNo) && !"null".equals(sCarNo)) {
					
					cBaseVo.setDrivingYn("true");
					
					cBaseVo.setVehicleNumber1(sCarNo);
					cBaseVo.setRouteCategory1("");
					cBaseVo.setIsLast1("");
					cBaseVo.setStopFlag1(sCurrStatus);
					cBaseVo.setCurrentArrivalTime1("");

					cBaseVo.setRemainSeatCnt1("");
					cBaseVo.setRouteRealCount(1);
				}

				// Added unconditionally: there is no coordinate parse that could drop a row, so
				// the result has one entry per response row.
				arrRtn.add(cBaseVo);
			}

			// Station-table pass; the database's StationQr replaces the ARS_ID value.
			for (BaseVo cBaseVo : arrRtn) {
				cBaseVo.setRegion("049");
				cBaseVo.setRouteType(sRouteType);

				String sStationId1 = cBaseVo.getStationId();
				String sStationId1Sub = cBaseVo.getStationIdSub();
				if (TextUtils.isEmpty(sStationId1Sub)) {
					sStationId1Sub = "";
				}

				StationIdDb cStationIdDb = StationIdDb
						.getInstance(ctx);
				BaseVo cBaseVoTemp = cStationIdDb
						.getStationIdPk(1, "049", sStationId1,
								sStationId1Sub);

				cBaseVo.setStationIdSub(cBaseVoTemp.getStationIdSub());
				cBaseVo.setStationQr(cBaseVoTemp.getStationQr());
				cBaseVo.setStationArea(cBaseVoTemp.getStationArea());
				cBaseVo.setStationType(cBaseVoTemp.getStationType());
				cBaseVo.setStationTemp(cBaseVoTemp.getStationTemp());
			}

		} catch (Exception e) {
			throw e;
		}

		return arrRtn;
	}

	/**
	 * Mobile-endpoint route positions: every row is kept, the vehicle number comes from BUS_NO, no
	 * turn marking is done, and the same station-table pass follows. sStationPk is not read.
	 */
	public static ArrayList<BaseVo> hampyeongRouteRealMobile(
			Context ctx, int iOkHttpForceUpdate,
			String sRouteNumberPk, String sStationPk, String sRouteType)
			throws Exception {

		// Same mobile form values as the other mobile route queries.
		String sParam = "BUSSTOP_ID=&LINE_NAME=&LINE_ID=" + sRouteNumberPk;
		ArrayList<BaseVo> arrRtn = new ArrayList<BaseVo>();
		try {
			JSONArray arrJSONArray = new JSONArray();
			
			boolean bIsRetry = false;
			int iCnt = 1;
			// At most two attempts, 500 ms apart.
			do {
				try {
					String sRtn = getOkHttpClient(
							iOkHttpForceUpdate,
							"http://bis.hampyeong.go.kr/mobile/lineStationList",
							sParam, 
							"http://bis.hampyeong.go.kr/mobile/lineSearch", null, null);

					JSONObject jsonObj = new JSONObject(sRtn);
					arrJSONArray = jsonObj.getJSONArray("list");
					
					bIsRetry = false;
				} catch (Exception e) {
					if (iCnt>=2) {
						throw e;
					} else {
						bIsRetry = true;
					}
					iCnt++;
					SystemClock.sleep(500);
				}
				
				AppLog.i(TAG, bIsRetry + "  iCnt   " + iCnt);

			} while (bIsRetry);

			String sStationName = "";
			String sArsId = "";
			String sBSeq = "";
			String sBusId = "";
			String sCarNo = "";
			String sLatX = "";
			String sCurrStatus = "";
			String sLongY = "";
			String sSeq = "";
			String sStationId = "";			

			for (int jj = 0; jj < arrJSONArray.length(); jj++) {

				JSONObject jObject = arrJSONArray.getJSONObject(jj);
				
				if (!jObject.isNull("ARS_ID")) {
					sArsId = jObject.getString("ARS_ID");
				} else {
					sArsId = "";
				}

				if (!jObject.isNull("B_SEQ")) {
					sBSeq = jObject.getString("B_SEQ");
				}
				if (!jObject.isNull("BUS_ID")) {
					sBusId = jObject.getString("BUS_ID");
				}

				// Vehicle number from BUS_NO.
				if (!jObject.isNull("BUS_NO")) {
					sCarNo = jObject.getString("BUS_NO");
				} else {
					sCarNo = "";
				}

				if (!jObject.isNull("BUSSTOP_ID")) {
					sStationId = jObject.getString("BUSSTOP_ID");
				} else {
					sStationId = "";
				}

				if (!jObject.isNull("BUSSTOP_NAME")) {
					sStationName = jObject.getString("BUSSTOP_NAME");
				} else {
					sStationName = "";
				}

				if (!jObject.isNull("CURR_STATUS")) {
					sCurrStatus = jObject.getString("CURR_STATUS");
				} else {
					sCurrStatus = "";
				}

				if (!jObject.isNull("LATITUDE")) {
					sLatX = jObject.getString("LATITUDE");
				}

				if (!jObject.isNull("LONGITUDE")) {
					sLongY = jObject.getString("LONGITUDE");
				}

				if (!jObject.isNull("SEQ")) {
					sSeq = jObject.getString("SEQ");
				} else {
					sSeq = "";
				}

				BaseVo cBaseVo = new BaseVo();

				cBaseVo.setRegion("049");
				cBaseVo.setStationId(sStationId);
				cBaseVo.setStationName(sStationName);
				if ("null".equals(sArsId)) {
					sArsId = "";
				}
				cBaseVo.setStationQr(sArsId);
				cBaseVo.setStationOrder(sSeq);
				// No turn marking on this endpoint.
				cBaseVo.setTurnStationId("");
				cBaseVo.setSectionId("");
				if (!TextUtils.isEmpty(sCarNo) && !"null".equals(sCarNo)) {
					cBaseVo.setDrivingYn("true");
					cBaseVo.setVehicleNumber1(sCarNo);
					cBaseVo.setRouteCategory1("");
					cBaseVo.setIsLast1("");
					cBaseVo.setStopFlag1(sCurrStatus);
					cBaseVo.setCurrentArrivalTime1("");

					cBaseVo.setRemainSeatCnt1("");
					cBaseVo.setRouteRealCount(1);
				}

				// Every row is added; none is filtered.
				arrRtn.add(cBaseVo);
			}

			// Station-table pass, as in the map-page version.
			for (BaseVo cBaseVo : arrRtn) {
				cBaseVo.setRegion("049");
				cBaseVo.setRouteType(sRouteType);

				String sStationId1 = cBaseVo.getStationId();
				String sStationId1Sub = cBaseVo.getStationIdSub();
				if (TextUtils.isEmpty(sStationId1Sub)) {
					sStationId1Sub = "";
				}

				StationIdDb cStationIdDb = StationIdDb
						.getInstance(ctx);
				BaseVo cBaseVoTemp = cStationIdDb
						.getStationIdPk(1, "049", sStationId1,
								sStationId1Sub);

				cBaseVo.setStationIdSub(cBaseVoTemp.getStationIdSub());
				cBaseVo.setStationQr(cBaseVoTemp.getStationQr());
				cBaseVo.setStationArea(cBaseVoTemp.getStationArea());
				cBaseVo.setStationType(cBaseVoTemp.getStationType());
				cBaseVo.setStationTemp(cBaseVoTemp.getStationTemp());
			}

		} catch (Exception e) {
			throw e;
		}

		return arrRtn;
	}

	/**
	 * Arrivals at one stop from the map-page endpoint: one BaseVo per arriving bus, carrying its
	 * route id, number and type, remaining minutes and stops, last-bus flag and start and end
	 * stops, then route details from the route table and a final sort. sStationName is not read.
	 */
	public static ArrayList<BaseVo> hampyeongStationRealHomepage(Context ctx,
			int iOkHttpForceUpdate, String sStationPk,
			String sStationName) throws Exception {

		// Unlike the other map-page calls, the stop id goes into the URL query string and the
		// helper receives an empty parameter string.
		String sParam = "http://bis.hampyeong.go.kr/busmap/lineStationArriveInfoList"+"?"+"BUSSTOP_ID=" + sStationPk;

		ArrayList<BaseVo> arrRtn = new ArrayList<BaseVo>();
		try {
			JSONArray arrJSONArray = new JSONArray();
			
			boolean bIsRetry = false;
			int iCnt = 1;
			// At most two attempts, 500 ms apart.
			do {
				try {
					String sRtn = getOkHttpClient(
							iOkHttpForceUpdate,
							sParam, "",
							"http://bis.hampyeong.go.kr/busmap/stationSearch", null, null);
					
					JSONObject jsonObj = new JSONObject(sRtn);
					arrJSONArray = jsonObj.getJSONArray("list");
					
					bIsRetry = false;
				} catch (Exception e) {
					if (iCnt>=2) {
						throw e;
					} else {
						bIsRetry = true;
					}
					iCnt++;
					SystemClock.sleep(500);
				}
				
				AppLog.i(TAG, bIsRetry + "  iCnt   " + iCnt);

			} while (bIsRetry);
			
			// Declared without initial values; each is assigned in both branches of its null check
			// for every row, so no value carries over from an earlier row.
			String sBusRemainMin;
			String sBusRemainStop;
			String sBusDirStart;
			String sBusEngStationName;
			String sBusSeq;
			String sBusId;
			String sBusSpeed;
			String sBusMFlag;
			String sBusValid;
			String sBusStationName;
			String sBusFirstLast;
			String sBusStopSeq;
			String sBusDirPass;
			String sBusDirEnd;
			String sBusLongLineName;
			String sBusLowBus;
			String sBusCurrStopId;
			String sBusArriveFlag;
			String sBusDirMain;
			String sBusCurrSeq;
	        
	        // These three start empty and are likewise reassigned in both branches for each row.
	        String sBusLineId = "";
	        
	        String sRouteType= "";
			String sRouteNumber= "";

			for (int jj = 0; jj < arrJSONArray.length(); jj++) {

				JSONObject jObject = arrJSONArray.getJSONObject(jj);
				
				if (!jObject.isNull("REMAIN_MIN")) {
					sBusRemainMin = jObject.getString("REMAIN_MIN");
				} else {
					sBusRemainMin = "";
				}
				
				if (!jObject.isNull("ENG_BUSSTOP_NAME")) {
					sBusEngStationName = jObject.getString("ENG_BUSSTOP_NAME");
				} else {
					sBusEngStationName = "";
				}
				
				if (!jObject.isNull("REMAIN_STOP")) {
					sBusRemainStop = jObject.getString("REMAIN_STOP");
				} else {
					sBusRemainStop = "";
				}
				
				if (!jObject.isNull("DIR_START")) {
					sBusDirStart = jObject.getString("DIR_START");
				} else {
					sBusDirStart = "";
				}
				
				if (!jObject.isNull("SEQ")) {
					sBusSeq = jObject.getString("SEQ");
				} else {
					sBusSeq = "";
				}
				
				if (!jObject.isNull("BUS_ID")) {
					sBusId = jObject.getString("BUS_ID");
				} else {
					sBusId = "";
				}
				
				if (!jObject.isNull("SPEED")) {
					sBusSpeed = jObject.getString("SPEED");
				} else {
					sBusSpeed = "";
				}
				
				if (!jObject.isNull("METRO_FLAG")) {
					sBusMFlag = jObject.getString("METRO_FLAG");
				} else {
					sBusMFlag = "";
				}
				
				if (!jObject.isNull("VALID")) {
					sBusValid = jObject.getString("VALID");
				} else {
					sBusValid = "";
				}
				
				if (!jObject.isNull("BUSSTOP_NAME")) {
					sBusStationName = jObject.getString("BUSSTOP_NAME");
				} else {
					sBusStationName = "";
				}
				
				if (!jObject.isNull("FIRST_LAST_BUS")) {
					sBusFirstLast = jObject.getString("FIRST_LAST_BUS");
				} else {
					sBusFirstLast = "";
				}
				
				if (!jObject.isNull("STOP_SEQ")) {
					sBusStopSeq = jObject.getString("STOP_SEQ");
				} else {
					sBusStopSeq = "";
				}
				
				if (!jObject.isNull("DIR_PASS")) {
					sBusDirPass = jObject.getString("DIR_PASS");
				} else {
					sBusDirPass = "";
				}
				
				if (!jObject.isNull("DIR_END")) {
					sBusDirEnd = jObject.getString("DIR_END");
				} else {
					sBusDirEnd = "";
				}
				
				if (!jObject.isNull("LONG_LINE_NAME")) {
					sBusLongLineName = jObject.getString("LONG_LINE_NAME");
				} else {
					sBusLongLineName = "";
				}
				
				if (!jObject.isNull("LOW_BUS")) {
					sBusLowBus = jObject.getString("LOW_BUS");
				} else {
					sBusLowBus = "";
				}
				
				if (!jObject.isNull("CURR_STOP_ID")) {
					sBusCurrStopId = jObject.getString("CURR_STOP_ID");
				} else {
					sBusCurrStopId = "";
				}
				
				if (!jObject.isNull("ARRIVE_FLAG")) {
					sBusArriveFlag = jObject.getString("ARRIVE_FLAG");
				} else {
					sBusArriveFlag = "";
				}
				
				if (!jObject.isNull("DIR_MAIN")) {
					sBusDirMain = jObject.getString("DIR_MAIN");
				} else {
					sBusDirMain = "";
				}
				
				if (!jObject.isNull("CURR_SEQ")) {
					sBusCurrSeq = jObject.getString("CURR_SEQ");
				} else {
					sBusCurrSeq = "";
				}
				
				
				if (!jObject.isNull("LINE_ID")) {
					sBusLineId = jObject.getString("LINE_ID");
				} else {
					sBusLineId = "";
				}
				
				if (!jObject.isNull("LINE_KIND")) {
					sRouteType = jObject.getString("LINE_KIND");
				} else {
					sRouteType = "";
				}
				
				if (!jObject.isNull("LINE_NAME")) {
					sRouteNumber = jObject.getString("LINE_NAME");
				} else {
					sRouteNumber = "";
				}	
				
				// FIRST_LAST_BUS maps to the last-bus flag: "2" gives "1", "0" and "1" give "0",
				// and any other text, empty included, stays at -1 and gives "".
				int iFirstLast = -1;
				if ("1".equals(sBusFirstLast)) {
					iFirstLast = 1;
				} else if ("2".equals(sBusFirstLast)) {
					//막차
					iFirstLast = 2; 
				} else if ("0".equals(sBusFirstLast)) {
					iFirstLast = 0;
				}
				
				// Cases 0 and 1 share the result "0"; only case 2 marks the bus as last.
				String sLast = "";
				switch (iFirstLast) {
					case 0:
						sLast = "0";
						break;
					case 1:
						sLast = "0";
						break;
					case 2:
						sLast = "1";
						break;
					default:
						sLast = "";
				}	
				
				BaseVo cBaseVo = new BaseVo();
				
				cBaseVo.setRegion("049");
				// The sub-id is blanked here and then used as the lookup key in the route-table
				// pass.
				cBaseVo.setRouteId(sBusLineId);
				cBaseVo.setRouteIdSub("");
				cBaseVo.setRouteNumber(sRouteNumber);
				cBaseVo.setRouteNumberSub("");
				cBaseVo.setRouteClass("");
				cBaseVo.setRouteDirection("");
				if (TextUtils.isEmpty(sRouteType) || "0".equals(sRouteType)) {
					//노선 종류가 없거나 0이면 9로 처리
					sRouteType = "9";
				}
				cBaseVo.setRouteType(sRouteType);
				// LOW_BUS text is stored unchanged as category 1.
				cBaseVo.setRouteCategory1(sBusLowBus);
				cBaseVo.setRouteCategory2("");
				cBaseVo.setIsLast1(sLast);
				cBaseVo.setIsLast2("");
				cBaseVo.setStopFlag1("");
				cBaseVo.setStopFlag2("");
				// Every arrival row is marked "OK"; the second-vehicle fields are blanked because
				// each row describes one bus.
				cBaseVo.setCurrentStatus1("OK");
				cBaseVo.setCurrentStatus2("");
				cBaseVo.setCurrentStationName1(sBusStationName);
				cBaseVo.setCurrentStationName2("");
				// REMAIN_MIN and REMAIN_STOP are stored as received, without conversion to
				// numbers.
				cBaseVo.setCurrentArrivalTime1(sBusRemainMin);
				cBaseVo.setCurrentArrivalTime2("");
				cBaseVo.setCurrentPosition1(sBusRemainStop);
				cBaseVo.setCurrentPosition2("");
				cBaseVo.setRemainSeatCnt1("");
				cBaseVo.setRemainSeatCnt2("");
				cBaseVo.setRouteTemp("");
				
				// The METRO_FLAG text is what goes into RouteDestName.
				cBaseVo.setRouteDestName(sBusMFlag);
				
				cBaseVo.setStationOrder("");
				// BUS_ID fills both the vehicle id and the vehicle number.
				cBaseVo.setVehicleId1(sBusId);
				cBaseVo.setVehicleId2("");
				cBaseVo.setVehicleNumber1(sBusId);
				cBaseVo.setVehicleNumber2("");
				cBaseVo.setStartStation(sBusDirStart);
				cBaseVo.setLastStation(sBusDirEnd);				
				
				
				
				arrRtn.add(cBaseVo);
			}


			for (BaseVo cBaseVo : arrRtn) {
				cBaseVo.setRegion("049");
				// Looks up each row's route by its LINE_ID and the empty sub-id set above.
				String sRouteId = cBaseVo.getRouteId();
				String sRouteIdSub = cBaseVo.getRouteIdSub();
				StationIdDb cStationIdDb = StationIdDb
						.getInstance(ctx);
				// A null result would throw on the getters below and abort the method.
				BaseVo cBaseVoTemp = cStationIdDb.getRouteIdPk("049",
						sRouteId, sRouteIdSub);

				// RouteTemp holds the table's route number, or '' when that is null or empty.
				String sRouteTemp = cBaseVoTemp.getRouteNumber();
				if (TextUtils.isEmpty(sRouteTemp)) {
					sRouteTemp = "";
				}
				cBaseVo.setRouteTemp(sRouteTemp);
				// routetype이 비어 있는 경우에만 db 값(없으면 9)을 넣어주자.
				if (TextUtils.isEmpty(cBaseVo.getRouteType())) {
					// The fallback prefers the table's route type and uses "9" when that is empty
					// too.
					String sRouteTypeTemp = cBaseVoTemp.getRouteType();
					if (TextUtils.isEmpty(sRouteTypeTemp)) {
						sRouteTypeTemp = "9";
					}
					cBaseVo.setRouteType(sRouteTypeTemp);
				}
			}

			// Sorting is the last step, after the table pass, so every field the comparator reads
			// already holds its final value.
			Collections.sort(arrRtn, new SortHelper.BaseVoComparator());

		} catch (Exception e) {
			throw e;
		}

		return arrRtn;
	}

	/**
	 * Mobile-endpoint version of the stop arrival query: the stop id is sent as BUSSTOP_ID next to
	 * an empty LINE_ID, and the row mapping, route-table pass and sort match the map-page version.
	 * sStationName is not read.
	 */
	public static ArrayList<BaseVo> hampyeongStationRealMobile(
			Context ctx, int iOkHttpForceUpdate,
			String sStationPk, String sStationName) throws Exception {

		// Stop id as a form value rather than in the URL, unlike the map-page arrival query.
		String sParam = "LINE_ID=&BUSSTOP_ID=" + sStationPk;

		ArrayList<BaseVo> arrRtn = new ArrayList<BaseVo>();
		try {
			JSONArray arrJSONArray = new JSONArray();
			
			boolean bIsRetry = false;
			int iCnt = 1;
			// At most two attempts, 500 ms apart.
			do {
				try {
					String sRtn = getOkHttpClient(
							iOkHttpForceUpdate,
							"http://bis.hampyeong.go.kr/mobile/busArriveInfoList",
							sParam,
							"http://bis.hampyeong.go.kr/mobile/busArriveInfo", null, null);
					
					JSONObject jsonObj = new JSONObject(sRtn);
					arrJSONArray = jsonObj.getJSONArray("list");
					
					bIsRetry = false;
				} catch (Exception e) {
					if (iCnt>=2) {
						throw e;
					} else {
						bIsRetry = true;
					}
					iCnt++;
					SystemClock.sleep(500);
				}
				
				AppLog.i(TAG, bIsRetry + "  iCnt   " + iCnt);

			} while (bIsRetry);
			
			String sBusRemainMin;
			String sBusRemainStop;
			String sBusDirStart;
			String sBusEngStationName;
			String sBusSeq;
			String sBusId;
			String sBusSpeed;
			String sBusMFlag;
			String sBusValid;
			String sBusStationName;
			String sBusFirstLast;
			String sBusStopSeq;
			String sBusDirPass;
			String sBusDirEnd;
			String sBusLongLineName;
			String sBusLowBus;
			String sBusCurrStopId;
			String sBusArriveFlag;
			String sBusDirMain;
			String sBusCurrSeq;
	        
	        String sBusLineId = "";
	        
	        String sRouteType= "";
			String sRouteNumber= "";

			for (int jj = 0; jj < arrJSONArray.length(); jj++) {

				JSONObject jObject = arrJSONArray.getJSONObject(jj);
				
				if (!jObject.isNull("REMAIN_MIN")) {
					sBusRemainMin = jObject.getString("REMAIN_MIN");
				} else {
					sBusRemainMin = "";
				}
				
				if (!jObject.isNull("ENG_BUSSTOP_NAME")) {
					sBusEngStationName = jObject.getString("ENG_BUSSTOP_NAME");
				} else {
					sBusEngStationName = "";
				}
				
				if (!jObject.isNull("REMAIN_STOP")) {
					sBusRemainStop = jObject.getString("REMAIN_STOP");
				} else {
					sBusRemainStop = "";
				}
				
				if (!jObject.isNull("DIR_START")) {
					sBusDirStart = jObject.getString("DIR_START");
				} else {
					sBusDirStart = "";
				}
				
				if (!jObject.isNull("SEQ")) {
					sBusSeq = jObject.getString("SEQ");
				} else {
					sBusSeq = "";
				}
				
				if (!jObject.isNull("BUS_ID")) {
					sBusId = jObject.getString("BUS_ID");
				} else {
					sBusId = "";
				}
				
				if (!jObject.isNull("SPEED")) {
					sBusSpeed = jObject.getString("SPEED");
				} else {
					sBusSpeed = "";
				}
				
				if (!jObject.isNull("METRO_FLAG")) {
					sBusMFlag = jObject.getString("METRO_FLAG");
				} else {
					sBusMFlag = "";
				}
				
				if (!jObject.isNull("VALID")) {
					sBusValid = jObject.getString("VALID");
				} else {
					sBusValid = "";
				}
				
				if (!jObject.isNull("BUSSTOP_NAME")) {
					sBusStationName = jObject.getString("BUSSTOP_NAME");
				} else {
					sBusStationName = "";
				}
				
				if (!jObject.isNull("FIRST_LAST_BUS")) {
					sBusFirstLast = jObject.getString("FIRST_LAST_BUS");
				} else {
					sBusFirstLast = "";
				}
				
				if (!jObject.isNull("STOP_SEQ")) {
					sBusStopSeq = jObject.getString("STOP_SEQ");
				} else {
					sBusStopSeq = "";
				}
				
				if (!jObject.isNull("DIR_PASS")) {
					sBusDirPass = jObject.getString("DIR_PASS");
				} else {
					sBusDirPass = "";
				}
				
				if (!jObject.isNull("DIR_END")) {
					sBusDirEnd = jObject.getString("DIR_END");
				} else {
					sBusDirEnd = "";
				}
				
				if (!jObject.isNull("LONG_LINE_NAME")) {
					sBusLongLineName = jObject.getString("LONG_LINE_NAME");
				} else {
					sBusLongLineName = "";
				}
				
				if (!jObject.isNull("LOW_BUS")) {
					sBusLowBus = jObject.getString("LOW_BUS");
				} else {
					sBusLowBus = "";
				}
				
				if (!jObject.isNull("CURR_STOP_ID")) {
					sBusCurrStopId = jObject.getString("CURR_STOP_ID");
				} else {
					sBusCurrStopId = "";
				}
				
				if (!jObject.isNull("ARRIVE_FLAG")) {
					sBusArriveFlag = jObject.getString("ARRIVE_FLAG");
				} else {
					sBusArriveFlag = "";
				}
				
				if (!jObject.isNull("DIR_MAIN")) {
					sBusDirMain = jObject.getString("DIR_MAIN");
				} else {
					sBusDirMain = "";
				}
				
				if (!jObject.isNull("CURR_SEQ")) {
					sBusCurrSeq = jObject.getString("CURR_SEQ");
				} else {
					sBusCurrSeq = "";
				}
				
				
				if (!jObject.isNull("LINE_ID")) {
					sBusLineId = jObject.getString("LINE_ID");
				} else {
					sBusLineId = "";
				}
				
				if (!jObject.isNull("LINE_KIND")) {
					sRouteType = jObject.getString("LINE_KIND");
				} else {
					sRouteType = "";
				}
				
				if (!jObject.isNull("LINE_NAME")) {
					sRouteNumber = jObject.getString("LINE_NAME");
				} else {
					sRouteNumber = "";
				}	
				
				// Same last-bus mapping: "2" gives "1", "0" and "1" give "0", anything else gives
				// "".
				int iFirstLast = -1;
				if ("1".equals(sBusFirstLast)) {
					iFirstLast = 1;
				} else if ("2".equals(sBusFirstLast)) {
					//막차
					iFirstLast = 2; 
				} else if ("0".equals(sBusFirstLast)) {
					iFirstLast = 0;
				}
				
				String sLast = "";
				switch (iFirstLast) {
					case 0:
						sLast = "0";
						break;
					case 1:
						sLast = "0";
						break;
					case 2:
						sLast = "1";
						break;
					default:
						sLast = "";
				}	
				
				BaseVo cBaseVo = new BaseVo();
				
				cBaseVo.setRegion("049");
				cBaseVo.setRouteId(sBusLineId);
				cBaseVo.setRouteIdSub("");
				cBaseVo.setRouteNumber(sRouteNumber);
				cBaseVo.setRouteNumberSub("");
				cBaseVo.setRouteClass("");
				cBaseVo.setRouteDirection("");
				// Runs on the per-row variable, which the next row reassigns first, so the "9"
				// does not leak into later rows.
				if (TextUtils.isEmpty(sRouteType) || "0".equals(sRouteType)) {
					//노선 종류가 없거나 0이면 9로 처리
					sRouteType = "9";
				}
				cBaseVo.setRouteType(sRouteType);
				cBaseVo.setRouteCategory1(sBusLowBus);
				cBaseVo.setRouteCategory2("");
				cBaseVo.setIsLast1(sLast);
				cBaseVo.setIsLast2("");
				cBaseVo.setStopFlag1("");
				cBaseVo.setStopFlag2("");
				cBaseVo.setCurrentStatus1("OK");
				cBaseVo.setCurrentStatus2("");
				cBaseVo.setCurrentStationName1(sBusStationName);
				cBaseVo.setCurrentStationName2("");
				cBaseVo.setCurrentArrivalTime1(sBusRemainMin);
				cBaseVo.setCurrentArrivalTime2("");
				cBaseVo.setCurrentPosition1(sBusRemainStop);
				cBaseVo.setCurrentPosition2("");
				cBaseVo.setRemainSeatCnt1("");
				cBaseVo.setRemainSeatCnt2("");
				cBaseVo.setRouteTemp("");
				
				cBaseVo.setRouteDestName(sBusMFlag);
				
				cBaseVo.setStationOrder("");
				cBaseVo.setVehicleId1(sBusId);
				cBaseVo.setVehicleId2("");
				// BUS_ID fills both the vehicle id and the vehicle number, as in the map-page
				// version.
				cBaseVo.setVehicleNumber1(sBusId);
				cBaseVo.setVehicleNumber2("");
				cBaseVo.setStartStation(sBusDirStart);
				cBaseVo.setLastStation(sBusDirEnd);				
				
				
				
				arrRtn.add(cBaseVo);
			}


			for (BaseVo cBaseVo : arrRtn) {
				cBaseVo.setRegion("049");
				String sRouteId = cBaseVo.getRouteId();
				String sRouteIdSub = cBaseVo.getRouteIdSub();
				StationIdDb cStationIdDb = StationIdDb
						.getInstance(ctx);
				// Route-table lookup by LINE_ID with the blank sub-id; a null result would throw
				// below.
				BaseVo cBaseVoTemp = cStationIdDb.getRouteIdPk("049",
						sRouteId, sRouteIdSub);

				String sRouteTemp = cBaseVoTemp.getRouteNumber();
				if (TextUtils.isEmpty(sRouteTemp)) {
					sRouteTemp = "";
				}
				cBaseVo.setRouteTemp(sRouteTemp);
				// routetype이 비어 있는 경우에만 db 값(없으면 9)을 넣어주자.
				if (TextUtils.isEmpty(cBaseVo.getRouteType())) {
					String sRouteTypeTemp = cBaseVoTemp.getRouteType();
					if (TextUtils.isEmpty(sRouteTypeTemp)) {
						sRouteTypeTemp = "9";
					}
					cBaseVo.setRouteType(sRouteTypeTemp);
				}
			}

			// Sorted last, after the route-table pass.
			Collections.sort(arrRtn, new SortHelper.BaseVoComparator());

		} catch (Exception e) {
			throw e;
		}

		return arrRtn;
	}

	/**
	 * Entry point for the route map: tries the map-page query and, on any exception, including
	 * database or parse errors, prints it and tries the mobile query. Both calls pass 5 as the
	 * force-update argument.
	 */
	public static ArrayList<BaseVo> hampyeongbusGoogleMapViewCommon(
			Context ctx, String sRouteNumberPk,
			String sStationPk, String sRouteType) throws Exception {
		try {
			try {
				return hampyeongGoogleMapViewHomepage(ctx, 5, sRouteNumberPk,
						sStationPk, sRouteType);
			} catch (Exception e) {
				e.printStackTrace();
				try {
					return hampyeongGoogleMapViewMobile(ctx, 5,
							sRouteNumberPk, sStationPk, sRouteType);
				} catch (Exception e1) {
					e1.printStackTrace();
					// Both sources failed: the caller gets ErrorException "2004", and the two
					// underlying exceptions are only printed. In the worst case this takes four
					// fetch attempts and two 500 ms pauses.
					throw new ErrorException("2004");
				}
			}
		} catch (Exception e) {
			// Rethrows unchanged, including the ErrorException built above.
			throw e;
		}
	}

	/**
	 * Entry point for the alight-distance list, with the same map-page-then-mobile fallback; all
	 * direction arguments are forwarded unchanged to both variants.
	 */
	public static ArrayList<BaseVo> hampyeongbusRouteAlightDistanceCommon(
			Context ctx, String sRouteNumberPk,
			String sStationPk, String sRouteType, String sDirectionDownPk,
			String sDirectionName, String sTurnYnInit) throws Exception {
		try {
			try {
				return hampyeongRouteAlightDistanceHomepage(ctx, 5,
						sRouteNumberPk, sStationPk, sRouteType,
						sDirectionDownPk, sDirectionName, sTurnYnInit);
			} catch (Exception e) {
				e.printStackTrace();
				try {
					return hampyeongRouteAlightDistanceMobile(ctx, 5,
							sRouteNumberPk, sStationPk, sRouteType,
							sDirectionDownPk, sDirectionName, sTurnYnInit);
				} catch (Exception e1) {
					e1.printStackTrace();
					// Both sources failed; only the code "2004" reaches the caller.
					throw new ErrorException("2004");
				}
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Entry point for live route positions, with the same fallback order and error code.
	 */
	public static ArrayList<BaseVo> hampyeongbusRouteRealCommon(
			Context ctx, String sRouteNumberPk,
			String sStationPk, String sRouteType) throws Exception {
		try {
			try {
				return hampyeongRouteRealHomepage(ctx, 5, sRouteNumberPk,
						sStationPk, sRouteType);
			} catch (Exception e) {
				e.printStackTrace();
				try {
					return hampyeongRouteRealMobile(ctx, 5,
							sRouteNumberPk, sStationPk, sRouteType);
				} catch (Exception e1) {
					e1.printStackTrace();
					// Both sources failed; only the code "2004" reaches the caller.
					throw new ErrorException("2004");
				}
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Entry point for stop arrivals. sStationId goes into the station-name parameter of the inner
	 * methods, which do not read it, and sStationName is not passed on, so only sStationPk shapes
	 * the request.
	 */
	public static ArrayList<BaseVo> hampyeongbusStationRealCommon(
			Context ctx, String sStationPk,
			String sStationId, String sStationName) throws Exception {
		try {
			try {
				return hampyeongStationRealHomepage(ctx, 5, sStationPk,
						sStationId);
			} catch (Exception e) {
				e.printStackTrace();
				try {
					return hampyeongStationRealMobile(ctx, 5, sStationPk,
							sStationId);
				} catch (Exception e1) {
					e1.printStackTrace();
					// Both sources failed; only the code "2004" reaches the caller.
					throw new ErrorException("2004");
				}
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Same fallback pattern through the Only wrappers; sRegion and sStationId reach them but go no
	 * further.
	 */
	public static ArrayList<BaseVo> hampyeongbusStationRealOnlyCommon(
			Context ctx, String sRegion, String sStationPk,
			String sStationId, String sStationName) throws Exception {
		try {
			try {
				return hampyeongStationRealOnlyHomepage(ctx, 5, sRegion,
						sStationPk, sStationId, sStationName);
			} catch (Exception e) {
				e.printStackTrace();
				try {
					return hampyeongStationRealOnlyMobile(ctx, 5, sRegion,
							sStationPk, sStationId, sStationName);
				} catch (Exception e1) {
					e1.printStackTrace();
					// Both sources failed; only the code "2004" reaches the caller.
					throw new ErrorException("2004");
				}
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Forwards to hampyeongStationRealHomepage with sRegion and sStationId dropped; the catch only
	 * rethrows.
	 */
	public static ArrayList<BaseVo> hampyeongStationRealOnlyHomepage(
			Context ctx, int iOkHttpForceUpdate,
			String sRegion, String sStationPk, String sStationId,
			String sStationName) throws Exception {
		try {return hampyeongStationRealHomepage(ctx, iOkHttpForceUpdate, sStationPk, sStationName);} catch (Exception e) {throw e;}
	}

	/**
	 * Forwards to hampyeongStationRealMobile with sRegion and sStationId dropped; the catch only
	 * rethrows.
	 */
	public static ArrayList<BaseVo> hampyeongStationRealOnlyMobile(
			Context ctx, int iOkHttpForceUpdate,
			String sRegion, String sStationPk, String sStationId,
			String sStationName) throws Exception {
		try {return hampyeongStationRealMobile(ctx, iOkHttpForceUpdate, sStationPk, sStationName);} catch (Exception e) {throw e;}
	}
}
