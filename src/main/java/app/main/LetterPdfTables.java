/*
 * Builds the iText pieces of a formal letter and lays them out as borderless Times Roman tables
 * and paragraphs: a letterhead, a recipient block, number and subject rows, body text, label and
 * value rows, and a two-column signature block. Two A4 Document fields carry preset margins for
 * callers to add these elements to. Most table builders get their cells from buildTextCell, with
 * buildColonCell filling the narrow separator column. The static $default bridges fill masked
 * parameters with defaults and then call the instance builders, and many alias statics only
 * forward to those bridges.
 */
package app.main;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import model.LabelValue;
import kotlin.text.StringsKt;
import util.StringUtils;

/**
 * The only state held is the two Document fields. Each builder makes new fonts, cells and tables
 * on every call, so the builders can be called in any order and their results do not affect one
 * another.
 */
public final class LetterPdfTables {

    /**
     * Builds a one-column table with these rows in order: an optional "location, date" line,
     * "Kepada Yth", the receiver, an optional extended line, "di Tempat", and an optional nested
     * Lampiran/Perihal table. Optional rows are omitted when their strings are empty. Every
     * argument except receiver is read with length(), so passing null for one of them throws
     * NullPointerException instead of dropping the row.
     */
    public final PdfPTable buildRecipientBlock(String location, String date, String receiver, String countAppendix, String perihal, String extended) {
        Font font = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
        PdfPTable kepada = new PdfPTable(1);
        kepada.setWidthPercentage(100);
        kepada.getDefaultCell().setBorder(0);

        // The date row appears only when both parts are non-empty. A location with an empty date
        // gives no row at all.
        if (location.length() > 0 && date.length() > 0) {
            Paragraph paragraph = new Paragraph(StringUtils.concat(location, ", ", date), font);
            // The place and date line is right-aligned.
            paragraph.setAlignment(Paragraph.ALIGN_RIGHT);
            // This cell is built from the paragraph in text mode, where iText uses the cell's
            // alignment rather than the paragraph's, so the right alignment is set again on the
            // cell.
            PdfPCell cell = new PdfPCell(paragraph);
            cell.setBorder(0);
            cell.setHorizontalAlignment(Paragraph.ALIGN_RIGHT);
            kepada.addCell(cell);
        }

        // The padding works out to one typographic point: 0.5 × 3.5277777 / 100 = 0.017639 cm, and
        // buildTextCell multiplies this by 28.346457 points per cm to give 0.5 pt. The same value
        // is used for each line of this block.
        kepada.addCell(buildTextCell("Kepada Yth", 1f, 0.5f * 3.5277777f / 100.0f));
        kepada.addCell(buildTextCell(receiver, 1f, 0.5f * 3.5277777f / 100.0f));

        if (extended.length() > 0) {
            kepada.addCell(buildTextCell(extended, 1f, 0.5f * 3.5277777f / 100.0f));
        }

        kepada.addCell(buildTextCell("di Tempat", 1f, 0.5f * 3.5277777f / 100.0f));

        // The subject rows are added only when both countAppendix and perihal are non-empty. If
        // either is missing, both rows are left out.
        if (countAppendix.length() > 0 && perihal.length() > 0) {
            // The column widths are relative. Of 468 units in total, the label takes about 12.8%,
            // the colon about 1.7% and the value about 85.5% of the full width.
            PdfPTable nested = new PdfPTable(new float[]{60.0f, 8.0f, 400.0f});
            nested.setWidthPercentage(100f);
            nested.addCell(buildTextCell("Lampiran", 1f, 0.0f));
            nested.addCell(buildColonCell(1f));
            nested.addCell(buildTextCell(countAppendix, 1f, 0.0f));
            nested.addCell(buildTextCell("Perihal", 1f, 0.0f));
            nested.addCell(buildColonCell(1f));
            nested.addCell(buildTextCell(perihal, 1f, 0.0F));
            nested.getDefaultCell().setBorderWidth(0f);
            // Adding a table goes through kepada's default cell, whose border was cleared at the
            // start, so the nested table sits in a borderless full-width cell.
            kepada.addCell(nested);
        }

        kepada.setSpacingAfter(1.2f);
        kepada.getDefaultCell().setBorderWidth(0);
        return kepada;
    }

    /**
     * Builds a three-column grid with an optional date row spanning all columns, followed by fixed
     * Nomor, Lampiran and Perihal rows. Each row is label, colon, value. Only the labels get the
     * 0.5 pt left padding. Unlike buildRecipientBlock, these three rows are always present, even
     * when their values are empty.
     */
    public final PdfPTable buildNumberSubjectTable(String numberLetter, String countAppendix, String perihal, String location, String date) {
        Font font = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
        PdfPTable nested = new PdfPTable(new float[]{60.0f, 8.0f, 400.0f});
        nested.setWidthPercentage(100f);

        if (location.length() > 0 && date.length() > 0) {
            Paragraph paragraph = new Paragraph(StringUtils.concat(location, ", ", date), font);
            paragraph.setAlignment(Paragraph.ALIGN_RIGHT);
            PdfPCell lokasi_date = new PdfPCell();
            lokasi_date.setColspan(3);
            // addElement switches the cell to composite mode, where the Paragraph's own right
            // alignment takes effect, so here the cell's alignment does not need to be set.
            lokasi_date.addElement(paragraph);
            lokasi_date.setBorderWidth(0f);
            nested.addCell(lokasi_date);
        }

        nested.addCell(buildTextCell("Nomor", 1f, 0.5f * 3.5277777f / 100f));
        nested.addCell(buildColonCell(1f));
        nested.addCell(buildTextCell(numberLetter, 1f, 0.0f));
        nested.addCell(buildTextCell("Lampiran", 1f, 0.5f * 3.5277777f / 100f));
        nested.addCell(buildColonCell(1f));
        nested.addCell(buildTextCell(countAppendix, 1f, 0.0f));
        nested.addCell(buildTextCell("Perihal", 1f, 0.5f * 3.5277777f / 100f));
        nested.addCell(buildColonCell(1f));
        nested.addCell(buildTextCell(perihal, 1f, 0.0F));
        // The 15 pt gap after the table separates it from whatever the caller adds next.
        nested.setSpacingAfter(15f);
        return nested;
    }

    /**
     * Returns a two-column table. The left column holds an optional title over an optional bold
     * name. The right column holds the place, date and position line, an optional stamp or
     * signature image, and the bold name with its id. Throws IOException or BadElementException
     * when the decoded signature bytes cannot be read as an image.
     */
    public final PdfPTable buildSignatureBlock(String nameSignerRight, String location, String date, String position, String idSigner, String titleSignerLeft, String nameSignerLeft, boolean useStamp, String signatureBase64) throws BadElementException, IOException {
        Font font = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
        Font fontname = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
        PdfPTable ttd = new PdfPTable(2);
        ttd.setWidthPercentage(100);
        ttd.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        ttd.setSpacingBefore(8.0F);
        ttd.getDefaultCell().setBorder(0);

        // Parentheses are added only around a non-empty name, so "ABC" becomes "(ABC)" and an
        // empty name stays empty.
        String name_optional_left = (nameSignerLeft.length() > 0) ? "(" + nameSignerLeft + ")" : nameSignerLeft;

        PdfPTable ttd_kiri = new PdfPTable(1);
        Phrase f_name_left = new Phrase(name_optional_left, fontname);
        PdfPCell name_left = new PdfPCell(f_name_left);
        name_left.setBorder(0);
        // The 100 pt top padding puts a blank gap between the left title and the left name,
        // because the title cell is added above the name cell.
        name_left.setPaddingTop(100.0f);
        name_left.setHorizontalAlignment(Paragraph.ALIGN_CENTER);

        Phrase f_title_left = new Phrase(titleSignerLeft, font);
        PdfPCell title_left = new PdfPCell(f_title_left);
        title_left.setBorder(0);
        title_left.setLeading(0.0F, 1.2F);
        title_left.setHorizontalAlignment(Paragraph.ALIGN_CENTER);

        ttd_kiri.addCell(title_left);
        ttd_kiri.addCell(name_left);

        PdfPTable ttd_kanan = new PdfPTable(1);
        // TOP POSITION AND LOCATION AND DATE
        PdfPCell cell_top = new PdfPCell();

        // Blank here means whitespace-only counts too, unlike the length() checks elsewhere. If
        // all three are blank, the line is "Hormat Saya,". If only location and date are blank,
        // the line is the position alone. Otherwise the full form is used even when only one part
        // is present: a blank location with date "D" gives ", D" followed by the position on the
        // next line.
        if (StringsKt.isBlank(location) && StringsKt.isBlank(date) && StringsKt.isBlank(position)) {
            cell_top.setPhrase(new Phrase("Hormat Saya,", font));
        } else if (StringsKt.isBlank(location) && StringsKt.isBlank(date)) {
            cell_top.setPhrase(new Phrase(position, font));
        } else {
            String top_form = location + ", " + date + "\n" + position;
            cell_top.setPhrase(new Phrase(top_form, font));
        }

        cell_top.setBorder(0);
        cell_top.setLeading(0.0F, 1.2F);
        cell_top.setHorizontalAlignment(Paragraph.ALIGN_CENTER);

        // The right-hand name is always wrapped in parentheses, with idSigner on the following
        // line.
        String name_id_signer = "(" + nameSignerRight + ")" + "\n" + idSigner;
        Phrase f_name_right = new Phrase(name_id_signer, fontname);
        PdfPCell nameCell = new PdfPCell(f_name_right);
        nameCell.setBorder(0);
        nameCell.setLeading(0.0F, 1.2F);
        nameCell.setHorizontalAlignment(Paragraph.ALIGN_CENTER);

        ttd_kanan.addCell(cell_top);

        PdfPCell signatureCell;
        // useStamp wins over any signature: a "materai" text row in the default font is added,
        // padded 70 pt from the top and 40 pt from the left. Only a null signatureBase64 skips the
        // image; an empty string still goes to decoding.
        if (useStamp) {
            Phrase phrase = new Phrase("materai");
            signatureCell = new PdfPCell(phrase);
            signatureCell.setPaddingTop(70f);
            signatureCell.setPaddingLeft(40f);
            signatureCell.setHorizontalAlignment(Paragraph.ALIGN_LEFT);
            signatureCell.setVerticalAlignment(Paragraph.ALIGN_CENTER);
            signatureCell.setBorder(0);
            ttd_kanan.addCell(signatureCell);
        } else if (signatureBase64 == null) {
            // With no middle row, the 90 pt top padding on the name keeps a blank signing gap
            // under the top line.
            nameCell.setPaddingTop(90.0f);
        } else {
            // Base64.decode throws IllegalArgumentException on malformed input, and
            // Image.getInstance rejects bytes that are not a supported image format.
            byte[] signatureBytes = Base64.decode(signatureBase64, Base64.DEFAULT);
            Image signatureImage = Image.getInstance(signatureBytes);
            signatureCell = new PdfPCell(signatureImage);
            signatureCell.setBorder(0);
            signatureCell.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
            ttd_kanan.addCell(signatureCell);
        }
        // The name cell is added only after the branch above, because iText's addCell stores a
        // copy of the cell. Padding set after this call would not reach the copy.
        ttd_kanan.addCell(nameCell);

        // Both inner tables are wrapped through ttd's default cell, which had its border cleared,
        // so neither half is outlined.
        ttd.addCell(ttd_kiri);
        ttd.addCell(ttd_kanan);
        return ttd;
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread.
     */
    public final void showIoErrorToast(Context context) {
        Toast.makeText(context, "I/O Error", Toast.LENGTH_SHORT).show();
    }

    // A4 page; margins in points (28.346457 points per cm), 1.5 cm at the top
    public final Document compactTopDocument = new Document(PageSize.A4, 3.0f * 28.346457f, 2.5f * 28.346457f, 1.5f * 28.346457f, 2.5f * 28.346457f);

    // A4 page; margins in points, 2.5 cm at the top
    public final Document document = new Document(PageSize.A4, 3.0f * 28.346457f, 2.5f * 28.346457f, 2.5f * 28.346457f, 2.5f * 28.346457f);

    /**
     * With no logo, the table has one column and four centred text rows. With a logo, it has two
     * columns in a 1:5 ratio, and the logo cell spans four rows. The first row then holds the logo
     * and the title cell, and each of the next three rows holds only a right-hand cell.
     */
    public final PdfPTable buildLetterhead(Image logo, String titleOrganisation, String nameOrganisation, String address, String contact) throws DocumentException {
        Font title = new Font(Font.FontFamily.TIMES_ROMAN, 22, Font.BOLD, BaseColor.BLACK);
        Font titleLetter = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.NORMAL, BaseColor.BLACK);
        Font fontAddress = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
        int column = logo == null ? 1 : 2;
        PdfPTable table_header = new PdfPTable(column);
        table_header.setWidthPercentage(100);
        // setWidths needs exactly one entry per column, so it is called only in the two-column
        // case.
        if (column == 2) table_header.setWidths(new int[]{1, 5});
        table_header.getDefaultCell().setBorder(0);
        if (column == 2) {
            // The true argument scales the logo to fit the cell's width.
            PdfPCell cellImage = new PdfPCell(logo, true);
            // The logo is centred vertically across its four rows.
            cellImage.setVerticalAlignment(Paragraph.ALIGN_MIDDLE);
            cellImage.setRowspan(4);
            cellImage.setBorderWidth(0);
            table_header.addCell(cellImage);
        }

        // The first row uses the 16 pt normal font. The organisation name below it uses the 22 pt
        // bold font, which is the largest on the page.
        PdfPCell cellTitle = new PdfPCell(new Phrase(titleOrganisation, titleLetter));
        cellTitle.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        cellTitle.setBorderWidth(0);
        table_header.addCell(cellTitle);

        PdfPCell cellDepart = new PdfPCell(new Phrase(nameOrganisation, title));
        cellDepart.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        cellDepart.setBorderWidth(0);
        table_header.addCell(cellDepart);

        PdfPCell cellAddres = new PdfPCell(new Phrase(address, fontAddress));
        cellAddres.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        cellAddres.setBorderWidth(0);
        table_header.addCell(cellAddres);

        PdfPCell cellContact = new PdfPCell(new Phrase(contact, fontAddress));
        cellContact.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        cellContact.setBorderWidth(0);
        table_header.addCell(cellContact);

        table_header.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        table_header.getDefaultCell().setBorderWidth(0.0F);

        return table_header;
    }

    /**
     * Returns justified 12 pt body text with line spacing of 1.2 × 12 = 14.4 pt. 70.866141 points
     * equals 2.5 cm, so the optional first-line indent is 35.43 pt, or 1.25 cm. spaceBottom and
     * spaceTop are in points and are passed straight through.
     */
    public final Paragraph buildBodyParagraph(String text, boolean firstLine, float spaceBottom, float spaceTop) {

        Font fontBody = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
        Paragraph dataParagraf = new Paragraph(text, fontBody);
        if (firstLine)
            dataParagraf.setFirstLineIndent(0.5f * 70.866141f);
        dataParagraf.setIndentationLeft(0f);
        dataParagraf.setSpacingAfter(spaceBottom);
        dataParagraf.setSpacingBefore(spaceTop);
        dataParagraf.setAlignment(Paragraph.ALIGN_JUSTIFIED);
        dataParagraf.setMultipliedLeading(1.2f);
        return dataParagraf;
    }

    /**
     * Returns a bold, left-aligned 12 pt paragraph with 4 pt of space before and after.
     */
    public final Paragraph buildBoldParagraph(String text) {

        Font fontKeterangan = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
        Paragraph paragraph = new Paragraph(text, fontKeterangan);
        paragraph.setAlignment(Paragraph.ALIGN_LEFT);
        paragraph.setSpacingAfter(4f);
        paragraph.setSpacingBefore(4f);
        return paragraph;
    }

    /**
     * Returns a centred 12 pt heading followed by 20 pt of space.
     */
    public final Paragraph buildCenteredTitle(String judul) {
        Font fontJudul = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLACK);
        Paragraph titleParagraph = new Paragraph(judul, fontJudul);
        titleParagraph.setAlignment(Paragraph.ALIGN_CENTER);
        titleParagraph.setSpacingAfter(20.0F);
        // The title is underlined as well as bold.
        titleParagraph.getFont().setStyle(Font.BOLD | Font.UNDERLINE);
        return titleParagraph;
    }

    /**
     * Returns a borderless 12 pt cell. lead multiplies the font size to set line height, so 1.5
     * gives 18 pt and 1 gives 12 pt. padLeft is converted from centimetres at 28.346457 points per
     * cm, so 1 cm gives 28.35 pt.
     */
    public final PdfPCell buildTextCell(String title, float lead, float padLeft) {
        Font fontCell = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.BLACK);
        Phrase phrase = new Phrase(title, fontCell);
        PdfPCell retval = new PdfPCell(phrase);
        retval.setBorder(0);
        retval.setLeading(0.0F, lead);
        // padLeft is in centimetres
        float padding = padLeft * 28.346457F;
        retval.setPaddingLeft(padding);
        retval.setBorderWidth(0f);
        return retval;
    }

    /**
     * Fills the narrow middle column of the label, colon and value grids, with no padding.
     */
    public final PdfPCell buildColonCell(float lead) {
        return buildTextCell(":", lead, 0.0F);
    }

    /**
     * Adds three cells per entry: the label with extraLeftPad centimetres of left padding, a
     * colon, and the value. With a three-entry size array, each LabelValue fills exactly one row.
     * An empty list yields a table with no rows. widthPercent is the share of the page width and
     * is given as 0 to 100.
     */
    public final PdfPTable buildRowTable(float[] size, ArrayList<LabelValue> rows, float extraLeftPad, float widthPercent) {
        PdfPTable retval = new PdfPTable(size);
        retval.setWidthPercentage(widthPercent);
        retval.getDefaultCell().setBorder(0);
        int rowCount = rows.size();

        for (int i = 0; i < rowCount; i++) {
            retval.addCell(buildTextCell(rows.get(i).label, 1.5f, extraLeftPad));
            retval.addCell(buildColonCell(1.5F));
            retval.addCell(buildTextCell(rows.get(i).value, 1.5f, 0.0f));
        }

        return retval;
    }

    // Kotlin-style default-argument bridges: the receiver, every parameter of the real method, then
    // a mask (bit i set = parameter i takes its default) and an unused marker.

    public static PdfPTable buildRecipientBlock$default(LetterPdfTables self, String location, String date, String receiver, String countAppendix, String perihal, String extended, int mask, Object marker) {
        // Bit 0x04 (receiver) is never tested, so receiver has no default. For example, mask 0x03
        // empties location and date, which drops the date row. Mask 0x18 empties countAppendix and
        // perihal, which drops the nested subject table.
        if ((mask & 0x01) != 0) location = "";
        if ((mask & 0x02) != 0) date = "";
        if ((mask & 0x08) != 0) countAppendix = "";
        if ((mask & 0x10) != 0) perihal = "";
        if ((mask & 0x20) != 0) extended = "";
        return self.buildRecipientBlock(location, date, receiver, countAppendix, perihal, extended);
    }

    /**
     * Bit 0x1 (text) has no default. Mask 0xE gives a paragraph with no indent and no spacing
     * above or below.
     */
    public static Paragraph buildBodyParagraph$default(LetterPdfTables self, String text, boolean firstLine, float spaceBottom, float spaceTop, int mask, Object marker) {
        if ((mask & 0x2) != 0) firstLine = false;
        if ((mask & 0x4) != 0) spaceBottom = 0f;
        if ((mask & 0x8) != 0) spaceTop = 0f;
        return self.buildBodyParagraph(text, firstLine, spaceBottom, spaceTop);
    }

    public static PdfPTable buildSignatureBlock$default(LetterPdfTables self, String nameSignerRight, String location, String date, String position, String idSigner, String titleSignerLeft, String nameSignerLeft, boolean useStamp, String signatureBase64, int mask, Object marker) throws BadElementException, IOException {
        // Bit 0x001 (nameSignerRight) has no default. With mask 0x1FE, every other parameter takes
        // its default. The top line then becomes "Hormat Saya,", no stamp or image is added, and
        // the name gets the 90 pt signing gap.
        if ((mask & 0x002) != 0) location = "";
        if ((mask & 0x004) != 0) date = "";
        if ((mask & 0x008) != 0) position = "";
        if ((mask & 0x010) != 0) idSigner = "";
        if ((mask & 0x020) != 0) titleSignerLeft = "";
        if ((mask & 0x040) != 0) nameSignerLeft = "";
        if ((mask & 0x080) != 0) useStamp = false;
        if ((mask & 0x100) != 0) signatureBase64 = null;
        return self.buildSignatureBlock(nameSignerRight, location, date, position, idSigner, titleSignerLeft, nameSignerLeft, useStamp, signatureBase64);
    }

    public static PdfPTable buildRowTable$default(LetterPdfTables self, float[] size, List<LabelValue> rows, float extraLeftPad, float widthPercent, int mask, Object marker) {
        // size and rows (bits 0x1 and 0x2) have no defaults. rows is copied into a new ArrayList,
        // so any List type is accepted and the builder reads a snapshot of it. A null list throws
        // NullPointerException from the ArrayList constructor.
        if ((mask & 0x4) != 0) extraLeftPad = 0f;
        if ((mask & 0x8) != 0) widthPercent = 100f;
        return self.buildRowTable(size, new ArrayList<>(rows), extraLeftPad, widthPercent);
    }

    // The other names the letters call the four bridges by.
    public static PdfPTable buildRecipientBlock(LetterPdfTables self, String location, String date, String receiver, String countAppendix, String perihal, String extended, int mask, Object marker) { return buildRecipientBlock$default(self, location, date, receiver, countAppendix, perihal, extended, mask, marker); }
    /**
     * Each of these static methods passes its arguments unchanged to buildRecipientBlock$default,
     * so the mask bits mean the same for all of them.
     */
    public static PdfPTable buildRecipientBlockDefault(LetterPdfTables self, String location, String date, String receiver, String countAppendix, String perihal, String extended, int mask, Object marker) { return buildRecipientBlock$default(self, location, date, receiver, countAppendix, perihal, extended, mask, marker); }
    public static PdfPTable buildRecipientBlockDefaults$default(LetterPdfTables self, String location, String date, String receiver, String countAppendix, String perihal, String extended, int mask, Object marker) { return buildRecipientBlock$default(self, location, date, receiver, countAppendix, perihal, extended, mask, marker); }
    public static PdfPTable buildHeaderTable$default(LetterPdfTables self, String location, String date, String receiver, String countAppendix, String perihal, String extended, int mask, Object marker) { return buildRecipientBlock$default(self, location, date, receiver, countAppendix, perihal, extended, mask, marker); }
    public static PdfPTable buildHeaderWithDefaults(LetterPdfTables self, String location, String date, String receiver, String countAppendix, String perihal, String extended, int mask, Object marker) { return buildRecipientBlock$default(self, location, date, receiver, countAppendix, perihal, extended, mask, marker); }
    public static PdfPTable buildHeaderWithDefaults$default(LetterPdfTables self, String location, String date, String receiver, String countAppendix, String perihal, String extended, int mask, Object marker) { return buildRecipientBlock$default(self, location, date, receiver, countAppendix, perihal, extended, mask, marker); }
    public static PdfPTable buildPlaceAndDate(LetterPdfTables self, String location, String date, String receiver, String countAppendix, String perihal, String extended, int mask, Object marker) { return buildRecipientBlock$default(self, location, date, receiver, countAppendix, perihal, extended, mask, marker); }
    public static PdfPTable buildReceiverTable$default(LetterPdfTables self, String location, String date, String receiver, String countAppendix, String perihal, String extended, int mask, Object marker) { return buildRecipientBlock$default(self, location, date, receiver, countAppendix, perihal, extended, mask, marker); }
    public static PdfPTable createHeaderWithDefaults(LetterPdfTables self, String location, String date, String receiver, String countAppendix, String perihal, String extended, int mask, Object marker) { return buildRecipientBlock$default(self, location, date, receiver, countAppendix, perihal, extended, mask, marker); }
    public static PdfPTable createRecipientHeader$default(LetterPdfTables self, String location, String date, String receiver, String countAppendix, String perihal, String extended, int mask, Object marker) { return buildRecipientBlock$default(self, location, date, receiver, countAppendix, perihal, extended, mask, marker); }
    /**
     * These forward unchanged to buildBodyParagraph$default and return a Paragraph, including
     * buildTextCellDefault.
     */
    public static Paragraph buildBodyParagraphDefaults$default(LetterPdfTables self, String text, boolean firstLine, float spaceBottom, float spaceTop, int mask, Object marker) { return buildBodyParagraph$default(self, text, firstLine, spaceBottom, spaceTop, mask, marker); }
    public static Paragraph buildBodyParagraphWithDefaults(LetterPdfTables self, String text, boolean firstLine, float spaceBottom, float spaceTop, int mask, Object marker) { return buildBodyParagraph$default(self, text, firstLine, spaceBottom, spaceTop, mask, marker); }
    public static Paragraph buildParagraph(LetterPdfTables self, String text, boolean firstLine, float spaceBottom, float spaceTop, int mask, Object marker) { return buildBodyParagraph$default(self, text, firstLine, spaceBottom, spaceTop, mask, marker); }
    public static Paragraph buildParagraph$default(LetterPdfTables self, String text, boolean firstLine, float spaceBottom, float spaceTop, int mask, Object marker) { return buildBodyParagraph$default(self, text, firstLine, spaceBottom, spaceTop, mask, marker); }
    public static Paragraph buildParagraphWithDefaults$default(LetterPdfTables self, String text, boolean firstLine, float spaceBottom, float spaceTop, int mask, Object marker) { return buildBodyParagraph$default(self, text, firstLine, spaceBottom, spaceTop, mask, marker); }
    public static Paragraph buildTextCellDefault(LetterPdfTables self, String text, boolean firstLine, float spaceBottom, float spaceTop, int mask, Object marker) { return buildBodyParagraph$default(self, text, firstLine, spaceBottom, spaceTop, mask, marker); }
    public static Paragraph createParagraph$default(LetterPdfTables self, String text, boolean firstLine, float spaceBottom, float spaceTop, int mask, Object marker) { return buildBodyParagraph$default(self, text, firstLine, spaceBottom, spaceTop, mask, marker); }
    public static Paragraph createParagraphWithDefaults(LetterPdfTables self, String text, boolean firstLine, float spaceBottom, float spaceTop, int mask, Object marker) { return buildBodyParagraph$default(self, text, firstLine, spaceBottom, spaceTop, mask, marker); }
    /**
     * These forward unchanged to buildSignatureBlock$default and can throw the same IOException or
     * BadElementException. The static buildSignatureBlock shares a name with the instance builder
     * but is told apart by its receiver, mask and marker parameters.
     */
    public static PdfPTable buildSignatureBlock(LetterPdfTables self, String nameSignerRight, String location, String date, String position, String idSigner, String titleSignerLeft, String nameSignerLeft, boolean useStamp, String signatureBase64, int mask, Object marker) throws BadElementException, IOException { return buildSignatureBlock$default(self, nameSignerRight, location, date, position, idSigner, titleSignerLeft, nameSignerLeft, useStamp, signatureBase64, mask, marker); }
    public static PdfPTable buildSignatureBlockDefault(LetterPdfTables self, String nameSignerRight, String location, String date, String position, String idSigner, String titleSignerLeft, String nameSignerLeft, boolean useStamp, String signatureBase64, int mask, Object marker) throws BadElementException, IOException { return buildSignatureBlock$default(self, nameSignerRight, location, date, position, idSigner, titleSignerLeft, nameSignerLeft, useStamp, signatureBase64, mask, marker); }
    public static PdfPTable buildSignatureBlockDefaults$default(LetterPdfTables self, String nameSignerRight, String location, String date, String position, String idSigner, String titleSignerLeft, String nameSignerLeft, boolean useStamp, String signatureBase64, int mask, Object marker) throws BadElementException, IOException { return buildSignatureBlock$default(self, nameSignerRight, location, date, position, idSigner, titleSignerLeft, nameSignerLeft, useStamp, signatureBase64, mask, marker); }
    public static PdfPTable buildSignatureBlockWithDefaults$default(LetterPdfTables self, String nameSignerRight, String location, String date, String position, String idSigner, String titleSignerLeft, String nameSignerLeft, boolean useStamp, String signatureBase64, int mask, Object marker) throws BadElementException, IOException { return buildSignatureBlock$default(self, nameSignerRight, location, date, position, idSigner, titleSignerLeft, nameSignerLeft, useStamp, signatureBase64, mask, marker); }
    public static PdfPTable buildRightSignatureWithDefaults(LetterPdfTables self, String nameSignerRight, String location, String date, String position, String idSigner, String titleSignerLeft, String nameSignerLeft, boolean useStamp, String signatureBase64, int mask, Object marker) throws BadElementException, IOException { return buildSignatureBlock$default(self, nameSignerRight, location, date, position, idSigner, titleSignerLeft, nameSignerLeft, useStamp, signatureBase64, mask, marker); }
    public static PdfPTable buildParentSignature(LetterPdfTables self, String nameSignerRight, String location, String date, String position, String idSigner, String titleSignerLeft, String nameSignerLeft, boolean useStamp, String signatureBase64, int mask, Object marker) throws BadElementException, IOException { return buildSignatureBlock$default(self, nameSignerRight, location, date, position, idSigner, titleSignerLeft, nameSignerLeft, useStamp, signatureBase64, mask, marker); }
    public static PdfPTable buildFooter$default(LetterPdfTables self, String nameSignerRight, String location, String date, String position, String idSigner, String titleSignerLeft, String nameSignerLeft, boolean useStamp, String signatureBase64, int mask, Object marker) throws BadElementException, IOException { return buildSignatureBlock$default(self, nameSignerRight, location, date, position, idSigner, titleSignerLeft, nameSignerLeft, useStamp, signatureBase64, mask, marker); }
    public static PdfPTable buildSignatureTable$default(LetterPdfTables self, String nameSignerRight, String location, String date, String position, String idSigner, String titleSignerLeft, String nameSignerLeft, boolean useStamp, String signatureBase64, int mask, Object marker) throws BadElementException, IOException { return buildSignatureBlock$default(self, nameSignerRight, location, date, position, idSigner, titleSignerLeft, nameSignerLeft, useStamp, signatureBase64, mask, marker); }
    public static PdfPTable createSignature$default(LetterPdfTables self, String nameSignerRight, String location, String date, String position, String idSigner, String titleSignerLeft, String nameSignerLeft, boolean useStamp, String signatureBase64, int mask, Object marker) throws BadElementException, IOException { return buildSignatureBlock$default(self, nameSignerRight, location, date, position, idSigner, titleSignerLeft, nameSignerLeft, useStamp, signatureBase64, mask, marker); }
    public static PdfPTable createSignatureBlockWithDefaults(LetterPdfTables self, String nameSignerRight, String location, String date, String position, String idSigner, String titleSignerLeft, String nameSignerLeft, boolean useStamp, String signatureBase64, int mask, Object marker) throws BadElementException, IOException { return buildSignatureBlock$default(self, nameSignerRight, location, date, position, idSigner, titleSignerLeft, nameSignerLeft, useStamp, signatureBase64, mask, marker); }
    /**
     * These forward unchanged to buildRowTable$default, so each one copies rows before the table
     * is built.
     */
    public static PdfPTable buildRowTable(LetterPdfTables self, float[] size, List<LabelValue> rows, float extraLeftPad, float widthPercent, int mask, Object marker) { return buildRowTable$default(self, size, rows, extraLeftPad, widthPercent, mask, marker); }
    public static PdfPTable buildRowTableDefault(LetterPdfTables self, float[] size, List<LabelValue> rows, float extraLeftPad, float widthPercent, int mask, Object marker) { return buildRowTable$default(self, size, rows, extraLeftPad, widthPercent, mask, marker); }
    public static PdfPTable buildRowTableDefaults$default(LetterPdfTables self, float[] size, List<LabelValue> rows, float extraLeftPad, float widthPercent, int mask, Object marker) { return buildRowTable$default(self, size, rows, extraLeftPad, widthPercent, mask, marker); }
    public static PdfPTable buildRowTableWithDefaults(LetterPdfTables self, float[] size, List<LabelValue> rows, float extraLeftPad, float widthPercent, int mask, Object marker) { return buildRowTable$default(self, size, rows, extraLeftPad, widthPercent, mask, marker); }
    public static PdfPTable buildEntryTable(LetterPdfTables self, float[] size, List<LabelValue> rows, float extraLeftPad, float widthPercent, int mask, Object marker) { return buildRowTable$default(self, size, rows, extraLeftPad, widthPercent, mask, marker); }
    public static PdfPTable buildLabelTable$default(LetterPdfTables self, float[] size, List<LabelValue> rows, float extraLeftPad, float widthPercent, int mask, Object marker) { return buildRowTable$default(self, size, rows, extraLeftPad, widthPercent, mask, marker); }
    public static PdfPTable buildTableWithDefaults$default(LetterPdfTables self, float[] size, List<LabelValue> rows, float extraLeftPad, float widthPercent, int mask, Object marker) { return buildRowTable$default(self, size, rows, extraLeftPad, widthPercent, mask, marker); }
    public static PdfPTable createInfoTable$default(LetterPdfTables self, float[] size, List<LabelValue> rows, float extraLeftPad, float widthPercent, int mask, Object marker) { return buildRowTable$default(self, size, rows, extraLeftPad, widthPercent, mask, marker); }
}
