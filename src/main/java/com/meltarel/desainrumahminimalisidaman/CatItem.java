/*
 * Plain data holder kept in Model.Items: Id becomes the grid item id, Image and Title fill the
 * cell, and Folder is sent to List_Activity.
 */
package com.meltarel.desainrumahminimalisidaman;

/**
 * One category of the home catalogue: its thumbnail asset, title and image folder.
 */
public class CatItem {
	public int Id;
	public String Image;
	public String Title;
	public String Folder;

	public CatItem(int id, String image, String title, String folder) {
		Id = id;
		Image = image;
		Title = title;
		Folder = folder;
	}
}
