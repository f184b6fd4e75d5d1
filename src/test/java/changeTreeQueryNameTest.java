/*
 * Runs changeTreeQueryName.main end to end: a helper writes a tab-separated name map and a tree
 * file to a temporary folder, passes map, tree and output paths in that order, and returns the
 * output text.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class changeTreeQueryNameTest {
	
	/**
	 * Each test gets a fresh folder that is deleted afterwards, so the fixed file names never
	 * clash.
	 */
	@Rule
	public TemporaryFolder	tmp = new TemporaryFolder();

	private String rename(String namefile, String treefile) throws Exception {
		File	names = tmp.newFile("names.txt");
		File	tree  = tmp.newFile("tree.phy");
		// Only a path: main must create this file, or readAllBytes throws.
		File	out   = new File(tmp.getRoot(), "out.phy");
		Files.write(names.toPath(), namefile.getBytes(StandardCharsets.UTF_8));
		Files.write(tree.toPath(), treefile.getBytes(StandardCharsets.UTF_8));
		changeTreeQueryName.main(new String[]{names.getPath(), tree.getPath(), out.getPath()});
		return new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void renamesQueryNamesOnEveryLine() throws Exception {
		// q10 stays unchanged, so q1 must match whole labels only, and the blank map line must be
		// skipped.
		assertEquals("((Homo_sapiens:0.1,Mus_musculus:0.2):0.3,q10:0.4);\n(Mus_musculus:0.5,Homo_sapiens:0.6);\n",
				rename("q1\tHomo_sapiens\n\nq2\tMus_musculus\n", "((q1:0.1,q2:0.2):0.3,q10:0.4);\n(q2:0.5,q1:0.6);\n"));
	}

	@Test
	public void renamesWholeNamesOnceWithoutChaining() throws Exception {
		// A becomes B once; that new B is not renamed again to C.
		assertEquals("((B:0.1,C:0.2):0.3,BA:0.4);\n", rename("A\tB\nB\tC\n", "((A:0.1,B:0.2):0.3,BA:0.4);\n"));
	}
}
