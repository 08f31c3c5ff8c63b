/*
 * Holds one image file name for a grid cell, set through the constructor or setimg.
 */
package com.meltarel.desainrumahminimalisidaman;

public class List_Item {

	String img;


	public List_Item(String img) {
		this.img = img;

	}

	public List_Item() {
	}

	public String getimg() 
	{
		return img;
	}

	public void setimg(String img) 
	{
		this.img = img;
	}



}
