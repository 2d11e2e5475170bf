/*
 * Writes the content string as a single paragraph of a new Word document at outPath with Apache
 * POI and returns outPath. Only an IOException is caught and printed, so the file may be missing
 * even though the path is returned.
 */
package com.obrodex.audiototext.model.repository.impl

import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.FileOutputStream
import java.io.IOException

suspend fun txtToWordBlock(content: String,outPath:String):String{
    // These properties select the Aalto StAX factories for POI's XML handling and are set before
    // the XWPFDocument is created.
    System.setProperty(
        "org.apache.poi.javax.xml.stream.XMLInputFactory",
        "com.fasterxml.aalto.stax.InputFactoryImpl"
    )
    System.setProperty(
        "org.apache.poi.javax.xml.stream.XMLOutputFactory",
        "com.fasterxml.aalto.stax.OutputFactoryImpl"
    )
    System.setProperty(
        "org.apache.poi.javax.xml.stream.XMLEventFactory",
        "com.fasterxml.aalto.stax.EventFactoryImpl"
    )
    try {
        val targetPath = outPath
        val document = XWPFDocument()
        val paragraph = document.createParagraph()
        val paragraphRun = paragraph.createRun()
        paragraphRun.setText(content)
        val fos = FileOutputStream(targetPath)
        fos.use { document.write(it) }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return outPath
}
