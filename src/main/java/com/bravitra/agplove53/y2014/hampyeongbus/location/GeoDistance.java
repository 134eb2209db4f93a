package com.bravitra.agplove53.y2014.hampyeongbus.location;

public class GeoDistance {
	private static final double EARTH_RADIUS_KM = 6371.0;

	/**
	 * Great-circle (haversine) distance between two points given in degrees: metres for the unit
	 * "meter", kilometres otherwise.
	 */
	public static double distanceNew(double lat1, double lon1, double lat2,
			double lon2, String sUnit) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double dA = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
				* Math.sin(dLon / 2) * Math.sin(dLon / 2);
		double dKm = EARTH_RADIUS_KM * 2 * Math.atan2(Math.sqrt(dA), Math.sqrt(1 - dA));
		if ("meter".equals(sUnit)) {
			return dKm * 1000;
		}
		return dKm;
	}
}
