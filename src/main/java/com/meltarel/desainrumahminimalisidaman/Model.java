/*
 * Keeps a shared static list of categories that LoadModel fills with 29 fixed CatItem entries and
 * GetbyId searches by id. LoadModel must run before GetbyId, since Items stays null until then.
 * Calling it again builds a fresh list and drops the old one.
 */
package com.meltarel.desainrumahminimalisidaman;

import java.util.ArrayList;

public class Model {
	/**
	 * Static and mutable, so every caller sees the same list and any of them can change it.
	 */
	public static ArrayList<CatItem> Items;

	// data fetch
	public static void LoadModel(){
		// Creating a new list on each call keeps repeated loads from duplicating entries.
		Items = new ArrayList<CatItem>();

		// add data
		Items.add(new CatItem(1, "rumahbaru.jpg", "Desain Rumah 2017", "rumahbaru"));
		Items.add(new CatItem(2, "kampung.jpg", "Desain Rumah di Kampung", "kampung"));
		Items.add(new CatItem(3, "rumahidaman.jpg", "Rumah Idaman", "CAT1"));
		Items.add(new CatItem(4, "rumahsederhana.jpg", "Rumah Sederhana", "CAT2"));
		Items.add(new CatItem(5, "mungilmewah.jpg", "Rumah Mungil Mewah", "CAT3"));
		Items.add(new CatItem(6, "mewah.jpg", "Desain Rumah Mewah", "CAT4"));
		Items.add(new CatItem(7, "kayu.jpg", "Desain Rumah Kayu", "CAT5"));
		Items.add(new CatItem(8, "idaman.jpg", "Minimalis Idaman", "CAT6"));
		Items.add(new CatItem(9, "masakini.jpg", "Minimalis Masa Kini", "CAT7"));
		Items.add(new CatItem(10, "modern.jpg", "Minimalis Modern", "CAT8"));
		Items.add(new CatItem(11, "cat.jpg", "Perpaduan Cat dan Interior", "CAT9"));
		Items.add(new CatItem(12, "dapur.jpg", "Desain Dapur", "CAT26"));
		Items.add(new CatItem(13, "plafon.jpg", "Desain Plafon Rumah", "CAT27"));
		Items.add(new CatItem(14, "r21.jpg", "Rumah Tipe 21", "CAT10"));
		Items.add(new CatItem(15, "r36.jpg", "Rumah Tipe 36", "CAT11"));
		Items.add(new CatItem(16, "r45.jpg", "Rumah Tipe 45", "CAT12"));
		Items.add(new CatItem(17, "r54.jpg", "Rumah Tipe 54", "CAT13"));
		Items.add(new CatItem(18, "r60.jpg", "Rumah Tipe 60", "CAT14"));
		Items.add(new CatItem(19, "r70.jpg", "Rumah Tipe 70", "CAT15"));
		Items.add(new CatItem(20, "r90.jpg", "Rumah Tipe 90", "CAT16"));
		Items.add(new CatItem(21, "r120.jpg", "Rumah Tipe 120", "CAT17"));
		Items.add(new CatItem(22, "denah21.jpg", "Denah Rumah Tipe 21", "CAT18"));
		Items.add(new CatItem(23, "denah36.jpg", "Denah Rumah Tipe 36", "CAT19"));
		Items.add(new CatItem(24, "denah45.jpg", "Denah Rumah Tipe 45", "CAT20"));
		Items.add(new CatItem(25, "denah54.jpg", "Denah Rumah Tipe 54", "CAT21"));
		Items.add(new CatItem(26, "denah60.jpg", "Denah Rumah Tipe 60", "CAT22"));
		Items.add(new CatItem(27, "denah70.jpg", "Denah Rumah Tipe 70", "CAT23"));
		Items.add(new CatItem(28, "denah90.jpg", "Denah Rumah Tipe 90", "CAT24"));
		Items.add(new CatItem(29, "denah120.jpg", "Denah Rumah Tipe 120", "CAT25"));
	}

	/**
	 * Scans in order and returns the first item whose Id matches, or null when none does, for
	 * example for 0 or 30.
	 */
	public static CatItem GetbyId(int id){
		for (CatItem item : Items) {
			if (item.Id == id) {
				return item;
			}
		}
		return null;
	}
}
