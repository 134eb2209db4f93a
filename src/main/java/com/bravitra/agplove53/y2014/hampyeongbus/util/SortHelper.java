package com.bravitra.agplove53.y2014.hampyeongbus.util;

import com.bravitra.agplove53.y2014.hampyeongbus.vo.BaseVo;

import java.util.Comparator;

public class SortHelper {

	/**
	 * Orders a stop's arrivals by route type, then by routeTemp, the route number from the route
	 * table.
	 */
	public static class BaseVoComparator implements Comparator<BaseVo> {
		@Override
		public int compare(BaseVo cBaseVo1, BaseVo cBaseVo2) {
			int iRtn = cBaseVo1.getRouteType().compareTo(cBaseVo2.getRouteType());
			if (iRtn == 0) {
				iRtn = cBaseVo1.getRouteTemp().compareTo(cBaseVo2.getRouteTemp());
			}
			return iRtn;
		}
	}
}
