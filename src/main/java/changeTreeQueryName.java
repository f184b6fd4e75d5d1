/*
 * Renames the taxon labels in a tree file using a tab-separated list of old and new names, and
 * writes each rewritten line to a new file. The constructor stores the three paths and does the
 * whole job at once. The name file is read twice: first to count its non-blank lines, then to fill
 * two matching arrays of old and new names.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class changeTreeQueryName {
	
	String 	namefile="";
	String 	treefile="";
	String 	outfile="";
	
	/**
	 * Constructing the object reads and writes the files straight away.
	 */
	public changeTreeQueryName(String namefile,String treefile,String outfile){
		this.namefile=namefile;
		this.treefile=treefile;
		this.outfile=outfile;
		main_function();
	}

	private void main_function() {
		try{
			BufferedReader		br = new BufferedReader(new FileReader(namefile));
			String				line= "";
			String				token="";
			StringTokenizer		st;
			int					namenum=0;
			while ((line = br.readLine()) != null) {
				if(!line.equals("")){
					namenum++;
				}
			}br.close();
			String[]	tmpTaxa=new String[namenum];
			String[]	newTaxa=new String[namenum];
			br = new BufferedReader(new FileReader(namefile));
			namenum=0;
			// This pass must skip the same blank lines as the count, so that each index pairs an
			// old name with its new one.
			while ((line = br.readLine()) != null) {
				if(!line.equals("")){
					// A line with no tab throws NoSuchElementException, which the IOException
					// handler does not catch.
					st=new StringTokenizer(line,"\t");
					token=st.nextToken();
					// The ":" is added so the name compares equal to group 2. For example,
					// "seqA\tHuman" maps "seqA:" to "Human:". A label with no ":" after it never
					// matches.
					tmpTaxa[namenum]=token+":";
					token=st.nextToken();
					newTaxa[namenum]=token+":";
					namenum++;
				}
			}br.close();
			br = new BufferedReader(new FileReader(treefile));
			BufferedWriter	bw = new BufferedWriter(new FileWriter(outfile));
			String 			out="";
			// A whole name after "(", ")", "," or the line start, up to its ":".
			Pattern			taxon=Pattern.compile("([(),]\\s*|^\\s*)([^(),:;]*:)");
			while ((line = br.readLine()) != null){
				Matcher		m=taxon.matcher(line);
				StringBuffer	sb=new StringBuffer();
				while(m.find()){
					out=m.group(2);
					// Each name is changed once, by the first pair that names it.
					for(int i=0; i<namenum; i++){
						if(tmpTaxa[i].equals(m.group(2))){
							out=newTaxa[i];
							break;
						}
					}
					// Group 1 puts the delimiter back. quoteReplacement makes any "$" or "\" in a
					// name literal.
					m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1)+out));
				}
				m.appendTail(sb);
				out=sb.toString();
				bw.write(out+"\n");
			}
			bw.close();
			br.close();
		}catch (IOException e) {
			e.printStackTrace();
			// Exits with status 1 on any I/O error.
			System.exit(1);
		}
	}
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
// main
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public static void main(String[] args) {
		// A wrong number of arguments prints the usage and exits with status 0.
		if(args.length!=3){
			System.out.println("Usage:");
			System.out.println("java -jar changeTreeQueryName.jar [query name file] [phylip tree file] [output phylip tree file with changed name]");
			System.exit(0);
		}
		String namefile=args[0];
		String treefile=args[1];
		String outfile =args[2];
		new changeTreeQueryName(namefile,treefile,outfile);
	}
}
