package com.bravitra.agplove53.y2014.hampyeongbus.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bravitra.agplove53.y2014.hampyeongbus.vo.BaseVo;

/**
 * Local station and route tables that add details to the server's answers. An empty sub id
 * matches any sub id. A lookup without a matching row returns an empty BaseVo.
 */
public class StationIdDb extends SQLiteOpenHelper {
	private static final String DB_NAME = "station_id.db";
	private static final int DB_VERSION = 1;

	private static StationIdDb sInstance;

	public static synchronized StationIdDb getInstance(Context ctx) {
		if (sInstance == null) {
			sInstance = new StationIdDb(ctx.getApplicationContext());
		}
		return sInstance;
	}

	private StationIdDb(Context ctx) {
		super(ctx, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE stations (region TEXT, station_id TEXT, station_id_sub TEXT,"
				+ " station_qr TEXT, station_area TEXT, station_type TEXT, station_temp TEXT)");
		db.execSQL("CREATE TABLE routes (region TEXT, route_id TEXT, route_id_sub TEXT,"
				+ " route_number TEXT, route_type TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** iType is not read: every caller passes 1. */
	public BaseVo getStationIdPk(int iType, String sRegion, String sStationId,
			String sStationIdSub) {
		BaseVo cBaseVo = new BaseVo();
		try (Cursor cCursor = getReadableDatabase().rawQuery(
				"SELECT station_id_sub, station_qr, station_area, station_type, station_temp"
						+ " FROM stations WHERE region = ? AND station_id = ?"
						+ " AND (? = '' OR station_id_sub = ?)",
				new String[] {sRegion, sStationId, sStationIdSub, sStationIdSub})) {
			if (cCursor.moveToFirst()) {
				cBaseVo.setStationIdSub(cCursor.getString(0));
				cBaseVo.setStationQr(cCursor.getString(1));
				cBaseVo.setStationArea(cCursor.getString(2));
				cBaseVo.setStationType(cCursor.getString(3));
				cBaseVo.setStationTemp(cCursor.getString(4));
			}
		}
		return cBaseVo;
	}

	public BaseVo getRouteIdPk(String sRegion, String sRouteId, String sRouteIdSub) {
		BaseVo cBaseVo = new BaseVo();
		try (Cursor cCursor = getReadableDatabase().rawQuery(
				"SELECT route_number, route_type FROM routes WHERE region = ? AND route_id = ?"
						+ " AND (? = '' OR route_id_sub = ?)",
				new String[] {sRegion, sRouteId, sRouteIdSub, sRouteIdSub})) {
			if (cCursor.moveToFirst()) {
				cBaseVo.setRouteNumber(cCursor.getString(0));
				cBaseVo.setRouteType(cCursor.getString(1));
			}
		}
		return cBaseVo;
	}
}
